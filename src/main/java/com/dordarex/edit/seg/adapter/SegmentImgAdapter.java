/*
 * Binds a list of SegmentItem entries to RecyclerView rows, and each row inflates item_segment_img
 * and keeps its view binding in a SegmentItemHolder. On every bind the row's image, erase button
 * and Lottie animation are set from the item's state. A click on the erase button reaches the
 * OnItemClickListener with that item only when the item is finished and has a mask. The adapter
 * reads the caller's list directly, so rows refresh only when the adapter is notified of changes
 * to that list.
 */
package com.dordarex.edit.seg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemSegmentImgBinding;
import com.bumptech.glide.Glide;

import java.util.List;

import model.SegmentItem;

/***
 * 二次抠图的列表适配器
 */
public class SegmentImgAdapter extends RecyclerView.Adapter<SegmentImgAdapter.SegmentItemHolder> {
    /**
     * The caller's list itself, not a copy; the row count and every bind read it, so changes made
     * from outside show up on the next bind.
     */
    public final List<SegmentItem> items;
    /**
     * May be null, and then an erase click does nothing.
     */
    public OnItemClickListener listener;

    /**
     * 数据
     * @param items 集合
     * @param listener 打开擦除的监听
     */
    public SegmentImgAdapter(List<SegmentItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SegmentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_segment_img, parent, false);
        ItemSegmentImgBinding binding = ItemSegmentImgBinding.bind(itemLayout);
        return new SegmentItemHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each branch sets the image, the erase button and the animation together, because a recycled
     * holder keeps whatever its previous row left; skipping one would show a stale button or
     * animation.
     */
    @Override
    public void onBindViewHolder(@NonNull SegmentItemHolder holder, int position) {
        //根据状态不同加载不同的结果图
        if(items.get(position).getState() == 1){
            //加载扣图进度
            Glide.with(holder.itemView).load(items.get(position).getBitmap()).into(SegmentItemHolder.getBinding(holder).resImg);
            // State 1 (in progress) shows the original bitmap with the animation running and no
            // erase button.
            SegmentItemHolder.getBinding(holder).startErase.setVisibility(View.GONE);
            SegmentItemHolder.getBinding(holder).lottieView.setVisibility(View.VISIBLE);
            SegmentItemHolder.getBinding(holder).lottieView.playAnimation();
        }else if(items.get(position).getState() == 2){
            // State 2 (done) shows the mask when there is one, and otherwise falls back to the
            // original bitmap.
            if(items.get(position).getMaskBitmap()!=null){
                Glide.with(holder.itemView).load(items.get(position).getMaskBitmap()).into(SegmentItemHolder.getBinding(holder).resImg);
            }else{
                Glide.with(holder.itemView).load(items.get(position).getBitmap()).into(SegmentItemHolder.getBinding(holder).resImg);
            }
            SegmentItemHolder.getBinding(holder).startErase.setVisibility(View.VISIBLE);
            SegmentItemHolder.getBinding(holder).lottieView.setVisibility(View.GONE);
            SegmentItemHolder.getBinding(holder).lottieView.cancelAnimation();
        }else {
            //加载原始
            Glide.with(holder.itemView).load(items.get(position).getBitmap()).into(SegmentItemHolder.getBinding(holder).resImg);
            // Any other state, such as the -1 set on failure by the batch view model, shows only
            // the original image.
            SegmentItemHolder.getBinding(holder).startErase.setVisibility(View.GONE);
            SegmentItemHolder.getBinding(holder).lottieView.setVisibility(View.GONE);
            SegmentItemHolder.getBinding(holder).lottieView.cancelAnimation();
        }
        // The listener is set anew on each bind and replaces the one left by the row's previous
        // item.
        SegmentItemHolder.getBinding(holder).startErase.setOnClickListener(v->{
            // Checked again at click time, so a state 2 item with a null mask shows its image but
            // ignores the click.
            if(items.get(position).getState() == 2&&items.get(position).getMaskBitmap()!=null){
                if(listener!=null){
                    listener.onItemClick(items.get(position));
                }
            }
        });
    }

    /**
     * 擦除按钮的点击监听
     */
    public interface OnItemClickListener {
        /**
         * @param item 实体
         */
        void onItemClick(SegmentItem item);
    }

    /**
     * Keeps the binding so that binds reach the row's views directly.
     */
    public static class SegmentItemHolder extends RecyclerView.ViewHolder {
        public final ItemSegmentImgBinding binding;

        public SegmentItemHolder(@NonNull ItemSegmentImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * @return 生成的布局
         */
        public static ItemSegmentImgBinding getBinding(SegmentItemHolder holder) {
            return holder.binding;
        }
    }
}
