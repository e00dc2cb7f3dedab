/*
 * Shows one horizontal row of templates per HomeBean category. Each row is backed by a
 * TemplateAdapter kept in a map by row index, so it survives rebinding. Only one row may hold a
 * selected template at a time. When a row's inner adapter asks to select, the
 * TemplateSelectListener is called with the group's canvas size; on success selectedPosition moves
 * to that row and the previous row's inner selection is cleared. clearSelection drops the
 * selection from outside in the same way.
 */
package com.dordarex.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemToolTemplateBinding;
import com.dordarex.main.adapter.TemplateAdapter;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.main.bean.TemplateHomeBean;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.HashMap;

import toolpanel.ToolAdapters;

public class ToolTemplateAdapter extends RecyclerView.Adapter<ToolTemplateAdapter.TemplateHolder> {
    public static class TemplateHolder extends RecyclerView.ViewHolder {

        public final ItemToolTemplateBinding binding;

        public TemplateHolder(@NonNull ItemToolTemplateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public final TemplateSelectListener listener;
    public final HomeBean homeBean;
    public final Context context;

    /**
     * Row whose inner adapter holds the current selection, or -1 when none does.
     */
    public int selectedPosition;

    /**
     * Inner adapters by row index, created on first bind and reused afterwards.
     */
    public HashMap<Integer, TemplateAdapter> adapters = new HashMap<>();

    public interface TemplateSelectListener {
        boolean onTemplateSelect(TemplateHomeBean templateHomeBean, float canvasWidth, float canvasHeight);
    }

    public ToolTemplateAdapter(Context context, HomeBean homeBean, TemplateSelectListener listener) {
        this.context = context;
        this.homeBean = homeBean;
        this.listener = listener;
    }

    public void clearSelection() {
        if (selectedPosition != -1) {
            int lastSelectPosition = selectedPosition;
            selectedPosition = -1;
            // The inner adapter's selected item is cleared and only that item is redrawn; nothing
            // is redrawn if it had no selection.
            TemplateAdapter adapter = adapters.get(lastSelectPosition);
            if (adapter != null) {
                int position = adapter.getSelectedPosition();
                adapter.setSelectedPosition(-1);
                if (position != -1) {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @NonNull
    @Override
    public TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tool_template, parent, false);
        ItemToolTemplateBinding binding = ItemToolTemplateBinding.bind(itemView);
        return new TemplateHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateHolder holder, int position) {
        HomeBean.HomeCategoryBean groupBean = homeBean.getCategory().get(position);
        int itemWidth = ConvertUtils.dp2px(80);
        // Rows keep each group's aspect ratio at a fixed item width; with an item width of 240
        // pixels and a 1080 by 2160 canvas, the items are 480 pixels tall.
        int itemHeight = (int) ((float) itemWidth * (groupBean.getCanvasHeight() / groupBean.getCanvasWidth()));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.binding.itemRecycler.getLayoutParams();
        // The inner list is 4 dp taller than an item.
        layoutParams.height = itemHeight + ConvertUtils.dp2px(4);
        holder.binding.itemRecycler.setLayoutParams(layoutParams);
        holder.binding.itemRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(context));
        // Crop mode depends on the group's canvas height
        int crop;
        // A height of 1440 maps to 1, 1620 to 2 and any other height to 0; the value is handed to
        // the TemplateAdapter.
        if (groupBean.getCanvasHeight() == 1440) {
            crop = 1;
        } else if (groupBean.getCanvasHeight() == 1620) {
            crop = 2;
        } else {
            crop = 0;
        }

        if (position == -1) {
            return;
        }

        // A cached adapter is reattached as it is, so its width, height and crop stay those
        // computed on first bind.
        if (adapters.get(position) != null) {
            holder.binding.itemRecycler.setAdapter(adapters.get(position));
        } else {
            final int row = position;
            // Only canSelectTemplate acts; the page and edit callbacks are left empty.
            TemplateAdapter adapter = new TemplateAdapter(position, crop, itemWidth, itemHeight, groupBean.getTemplates(), new TemplateAdapter.ItemActionListener() {
                @Override
                public void onPreviousPage() {

                }

                @Override
                public void onNextPage() {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrolled(int position) {

                }

                @Override
                public void onEditStart() {

                }

                @Override
                public void onEditEnd() {

                }

                @Override
                public boolean canSelectTemplate(TemplateHomeBean templateHomeBean, boolean isAdd) {
                    if (listener != null) {
                        // The row this adapter was created and cached for is used, since the holder
                        // may have been recycled to another row.
                        HomeBean.HomeCategoryBean group = homeBean.getCategory().get(row);
                        // The listener decides whether the template can be applied, and its answer
                        // is returned to the inner adapter.
                        boolean isSuccess = listener.onTemplateSelect(templateHomeBean, group.getCanvasWidth(), group.getCanvasHeight());

                        // Selecting again in the row that already holds the selection changes
                        // nothing here.
                        if (isSuccess && selectedPosition != row) {
                            if (selectedPosition != -1) {
                                int lastSelect = selectedPosition;
                                selectedPosition = row;
                                // The previous row's inner adapter, if one was created, loses its
                                // selected item so that only one row shows a selection.
                                TemplateAdapter lastAdapter = adapters.get(lastSelect);
                                if (lastAdapter != null) {
                                    int position = lastAdapter.getSelectedPosition();
                                    lastAdapter.setSelectedPosition(-1);
                                    if (position != -1) {
                                        lastAdapter.notifyItemChanged(position);
                                    }
                                }
                            } else {
                                selectedPosition = row;
                            }
                        }

                        return isSuccess;
                    }

                    // With no listener, every selection is refused.
                    return false;
                }
            });
            // Caching under the row index means a later bind of this row finds the adapter and
            // skips creation.
            adapters.put(position, adapter);
            holder.binding.itemRecycler.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return homeBean.getCategory().size();
    }
}
