/*
 * Drives long-press drag reordering for a RecyclerView. onSelectedChanged records where a drag
 * starts and tints the held row, and each onMove asks the ItemMoveListener to move the item one
 * step. clearView then restores a white background and reports one onItemMoved with the start and
 * end positions. The footer holder gets no movement flags, and onMove refuses any target of
 * another view type. dragFromPosition and dropPosition are shared between these callbacks and
 * reset to -1 after each drag.
 */
package com.dordarex.edit.adapter;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final ItemMoveListener listener;
    /**
     * -1 means no drag is in progress; it is set only when a drag state begins.
     */
    public int dragFromPosition = -1;
    public int dropPosition = -1;

    public ItemTouchCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //需要禁用掉滑动
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setBackgroundColor(Color.WHITE);
        // Read after the onMove steps have already shifted the row, so this is where it finally
        // landed.
        dropPosition = viewHolder.getBindingAdapterPosition();
        // No report when the row ends where it started (for example, dragged from 2 to 4 and back
        // to 2), or when either position is unknown (-1).
        if (dragFromPosition != dropPosition && dragFromPosition != -1 && dropPosition != -1) {
            listener.onItemMoved(dragFromPosition, dropPosition);
        }
        // Reset even when nothing was reported, so the next drag starts clean.
        dragFromPosition = -1;
        dropPosition = -1;
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The footer spacer gets no drag or swipe directions, so it stays fixed as the last row.
        if (viewHolder instanceof LayerListAdapter.FooterItemHolder) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    /**
     * 重写拖拽可用
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Keeps layer rows from trading places with the footer; false leaves this step unapplied.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The listener's result tells ItemTouchHelper whether the item actually moved.
        return listener.moveItem(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    //当选中时改变背景色
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragFromPosition = viewHolder.getBindingAdapterPosition();
        }
        // The tint applies in any non-idle state; clearView later resets it to white.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.main_purple));
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    //绘制时对item进行处理
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades and shrinks in proportion to horizontal travel: a 400px wide row with dX of
            // -100 gets alpha and scale 0.75.
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setScaleX(alpha);
            viewHolder.itemView.setScaleY(alpha);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * moveItem is called for each step during a drag, and onItemMoved once afterwards with the
     * overall start and end.
     */
    public interface ItemMoveListener {
        boolean moveItem(int fromPosition, int toPosition);

        void onItemMoved(int fromPosition, int toPosition);
    }
}
