/*
 * Shows canvas size presets as a horizontal strip with a 16dp spacer at each end, so each adapter
 * position is one more than the preset index. Each preset cell is sized from its width-to-height
 * ratio and shows a selected or normal drawable. It also shows a pro badge for listed indexes
 * while BillingManager reports no purchase. A click passes the preset's index and size to
 * CanvasSelectListener; only if that returns true does the selection move and both affected rows
 * rebind.
 */
package com.dordarex.edit.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemToolCanvasItemBinding;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import util.StringDecoder;

public class ToolCanvasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CanvasSelectListener listener;
    public final List<Drawable> normalDrawables = new ArrayList<>();
    public final List<Drawable> selectedDrawables = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * Read at the same index as titles and the drawable lists; these two lists are kept by
     * reference, not copied.
     */
    public final List<Integer> widths;
    public final List<Integer> heights;
    /**
     * Preset indexes, not adapter positions, that get the pro badge while unpurchased.
     */
    public int[] highlightedIndexes;
    /**
     * Adapter position of the selected cell, which is the preset index plus one; -1 means none.
     */
    public int selectedPosition = -1;

    public ToolCanvasAdapter(List<Drawable> normalDrawables, List<Drawable> selectedDrawables, List<String> titles, List<Integer> widths, List<Integer> heights, int... highlightedIndexes) {
        this.normalDrawables.addAll(normalDrawables);
        this.selectedDrawables.addAll(selectedDrawables);
        this.titles.addAll(titles);
        this.widths = widths;
        this.heights = heights;
        this.highlightedIndexes = highlightedIndexes;
    }

    public void setOnItemSelectedListener(CanvasSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int pos) {
        // Compares adapter positions: setSelectedPosition(2) targets position 3 and returns early
        // if that is already selected. An argument of -1 yields position 0, the leading spacer.
        if (selectedPosition == pos + 1) {
            return;
        }
        int oldPosition = selectedPosition;
        selectedPosition = pos + 1;
        // Rebinds the old cell so it switches back to its normal drawable.
        if (oldPosition != -1) {
            notifyItemRangeChanged(oldPosition, 1);
        }
        if (selectedPosition != -1) {
            notifyItemRangeChanged(selectedPosition, 1);
        }
    }

    @Override
    public int getItemCount() {
        // Two spacers, one at each end, around the presets.
        return titles.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The first and last positions are spacers (type 0); every position between them is a
        // preset (type 1).
        if (position == 0 || position == getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ToolCanvasHolder) {
            ToolCanvasHolder toolCanvasHolder = (ToolCanvasHolder) holder;
            // Shifts past the leading spacer to get the index into titles, widths, heights and
            // both drawable lists.
            int index = position - 1;

            toolCanvasHolder.binding.canvasTitle.setText(titles.get(index));
            if (!BillingManager.Companion.isPurchased()) {
                for (int sub : highlightedIndexes) {
                    if (sub == index) {
                        toolCanvasHolder.binding.iconPro.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            //设置边框不同比例的大小
            ViewGroup.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) toolCanvasHolder.binding.getRoot().getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) toolCanvasHolder.binding.templatePreview.getLayoutParams();
            // Width over height of the preset: 1080x1920 gives 0.5625.
            float ratio = (float) widths.get(index) / heights.get(index);
            // The preview fits a 100dp box: square and landscape presets take the full width,
            // portrait presets the full height.
            int baseSize = ConvertUtils.dp2px(100);
            if (ratio == 1f) {
                int baseWidth = baseSize * 2 / 2;
                layoutParams1.width = baseWidth;
                layoutParams2.width = baseWidth;
                layoutParams2.height = (int) (baseWidth / ratio);
            } else if (ratio > 1) {
                int baseWidth = baseSize * 2 / 2;
                layoutParams1.width = baseWidth;
                layoutParams2.width = baseWidth;
                // Height shrinks by the ratio: with baseSize 300px, a 16:9 preset gets a 300 x 168
                // px preview.
                layoutParams2.height = (int) (baseWidth / ratio);
            } else {
                // Width shrinks by the ratio: with baseSize 300px and ratio 0.5625, the preview is
                // 168 x 300 px.
                layoutParams1.width = (int) (baseSize * ratio);
                layoutParams2.height = baseSize;
                layoutParams2.width = layoutParams1.width;
            }
            // Widens only the root by 8dp, leaving space around the preview.
            layoutParams1.width += ConvertUtils.dp2px(8);
            toolCanvasHolder.binding.getRoot().setLayoutParams(layoutParams1);
            toolCanvasHolder.binding.templatePreview.setLayoutParams(layoutParams2);
            // Compares the adapter position, matching how selectedPosition is stored.
            if (selectedPosition == position) {
                toolCanvasHolder.binding.templatePreview.setImageDrawable(selectedDrawables.get(index));
            } else {
                toolCanvasHolder.binding.templatePreview.setImageDrawable(normalDrawables.get(index));
            }
            toolCanvasHolder.binding.getRoot().setOnClickListener(v -> onItemClicked(toolCanvasHolder, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = new View(parent.getContext());
            // Spacers are 16dp wide and full height, and they reuse the footer holder type so
            // onBindViewHolder skips them.
            view.setLayoutParams(new RecyclerView.LayoutParams(ConvertUtils.dp2px(16), ViewGroup.LayoutParams.MATCH_PARENT));
            return new LayerListAdapter.FooterItemHolder(view);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tool_canvas_item, parent, false);
            return new ToolCanvasHolder(ItemToolCanvasItemBinding.bind(itemView));
        }
    }

    private void onItemClicked(ToolCanvasHolder holder, View view) {
        int index = holder.getBindingAdapterPosition() - 1;
        // An index below 0 covers both the leading spacer and a holder that has no position.
        if (index >= 0 && index != getItemCount() - 1 && listener != null) {
            int width = widths.get(index);
            int height = heights.get(index);
            // For this one title, the listener gets -1 for both width and height instead of the
            // preset's size.
            if (titles.get(index).equals(StringDecoder.decode("JxgCAw0JHQ=="))) {
                width = -1;
                height = -1;
            }
            // If the listener returns false, the selection and the drawables stay as they were.
            if (listener.onCanvasSelected(index, width, height)) {
                int previous = selectedPosition;
                // Stored as an adapter position, one past the index.
                selectedPosition = index + 1;
                if (previous != -1) {
                    notifyItemRangeChanged(previous, 1);
                }
                notifyItemRangeChanged(selectedPosition, 1);
            }
        }
    }

    public static class ToolCanvasHolder extends RecyclerView.ViewHolder {

        public ItemToolCanvasItemBinding binding;

        public ToolCanvasHolder(@NonNull ItemToolCanvasItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CanvasSelectListener {
        /**
         * Returns whether the new selection should be kept and highlighted.
         */
        boolean onCanvasSelected(int index, int newWidth, int newHeight);
    }

}
