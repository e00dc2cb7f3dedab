/*
 * Shows a horizontal strip of preset images, each sized from its width-to-height ratio against a
 * fixed item size, with a 10dp blank spacer at each end. Adapter positions 1 to n map to data
 * index position - 1 in both drawables and ratios, and a tap reports that index to the
 * PresetItemClickListener. Indices listed in highlightedPositions show a pro badge only while
 * BillingManager reports no purchase.
 */
package com.dordarex.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemPresetTemplateBinding;
import com.dordarex.edit.adapter.LayerListAdapter;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;

public class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawables are copied into this list, while ratios keeps the caller's list. Both must have
     * the same length, since binding reads them with the same index.
     */
    public List<Drawable> drawables = new ArrayList<>();
    public List<Float> ratios;
    /**
     * Pixel length of an item's long side: the width for ratios of 1 or more, the height for
     * ratios below 1.
     */
    public int itemSize;

    public PresetItemClickListener listener;
    /**
     * Data indices, not adapter positions, that get the pro badge. Calling with no trailing
     * arguments gives an empty array and no badges.
     */
    public int[] highlightedPositions;

    public PresetAdapter(List<Drawable> drawables, List<Float> ratios, int itemSize, PresetItemClickListener listener, int... highlightedPositions) {
        this.drawables.addAll(drawables);
        this.ratios = ratios;
        this.itemSize = itemSize;
        this.listener = listener;
        this.highlightedPositions = highlightedPositions;
    }

    @Override
    public int getItemCount() {
        // Two extra positions hold the leading and trailing spacers, so seven drawables give nine
        // items.
        return 2 + drawables.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == getItemCount() - 1) return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View footer = new View(parent.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ConvertUtils.dp2px(10), ViewGroup.LayoutParams.MATCH_PARENT);
            footer.setLayoutParams(layoutParams);
            return new LayerListAdapter.FooterItemHolder(footer);
        }
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset_template, parent, false);
        return new PresetTemplateHolder(ItemPresetTemplateBinding.bind(contentView));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Spacer positions have nothing to bind.
        if (position == 0 || position == getItemCount() - 1) return;
        if (holder instanceof PresetTemplateHolder) {
            PresetTemplateHolder templateHolder = (PresetTemplateHolder) holder;
            // Hiding the badge first clears it from a recycled holder that showed it at another
            // position.
            PresetTemplateHolder.getBinding(templateHolder).iconPro.setVisibility(View.GONE);
            if (!BillingManager.Companion.isPurchased()) {
                for (int pos : highlightedPositions) {
                    // pos is compared with position - 1, so a highlighted value of 0 marks the
                    // preset at adapter position 1.
                    if (pos == position - 1) {
                        PresetTemplateHolder.getBinding(templateHolder).iconPro.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            // These casts need the item root to sit directly in a RecyclerView and the preview to
            // sit inside a ConstraintLayout.
            RecyclerView.LayoutParams containerLayout = (RecyclerView.LayoutParams) PresetTemplateHolder.getBinding(templateHolder).getRoot().getLayoutParams();
            ConstraintLayout.LayoutParams previewLayout = (ConstraintLayout.LayoutParams) PresetTemplateHolder.getBinding(templateHolder).templatePreview.getLayoutParams();
            Drawable image = drawables.get(position - 1);
            float imageRatio = ratios.get(position - 1);
            // Ratios of 1 or more fix the width at itemSize and shrink the height: itemSize 300
            // with ratio 1.7307693 gives height (int)173.33 = 173. Below 1, the height stays 300
            // and the width shrinks, so 0.5888889 gives a width of 176.
            if (imageRatio == 1) {
                containerLayout.width = 2 * itemSize/2;
                containerLayout.height = itemSize;
                previewLayout.width = 2 * itemSize/2;
                previewLayout.height = (int)(containerLayout.width / imageRatio);
            } else if (imageRatio > 1) {
                containerLayout.width = 2 * itemSize/2;
                containerLayout.height = itemSize;
                previewLayout.width = 2 * itemSize/2;
                previewLayout.height = (int)(containerLayout.width / imageRatio);
            } else {
                containerLayout.height = itemSize;
                containerLayout.width = (int)(itemSize * imageRatio);
                previewLayout.height = itemSize;
                previewLayout.width = (int)(itemSize * imageRatio);
            }
            PresetTemplateHolder.getBinding(templateHolder).getRoot().setLayoutParams(containerLayout);
            PresetTemplateHolder.getBinding(templateHolder).templatePreview.setLayoutParams(previewLayout);
            PresetTemplateHolder.getBinding(templateHolder).templatePreview.setImageDrawable(image);

            // position is captured when the item is bound. The listener gets position - 1, which
            // HomeGroupAdapter may offset into a page index.
            PresetTemplateHolder.getBinding(templateHolder).templatePreview.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(position - 1);
                }
            });
        }
    }

    public static class PresetTemplateHolder extends RecyclerView.ViewHolder {
        public final ItemPresetTemplateBinding binding;
        public PresetTemplateHolder(@NonNull ItemPresetTemplateBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public static ItemPresetTemplateBinding getBinding(PresetTemplateHolder holder) {
            return holder.binding;
        }
    }

    public interface PresetItemClickListener {
        void onItemClick(int index);
    }
}
