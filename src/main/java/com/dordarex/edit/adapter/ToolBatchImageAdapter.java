/*
 * Shows a list of bitmaps in cells whose width comes from the screen width and whose height
 * follows one shared aspect ratio. setImages replaces the list and the ratio together. Each bind
 * resizes both the item root and its preview view before Glide loads the bitmap.
 */
package com.dordarex.edit.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemBatchImageBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ToolBatchImageAdapter extends RecyclerView.Adapter<ToolBatchImageAdapter.BatchImageHolder> {

    /**
     * The adapter's own list; setImages and clearImages both replace its contents wholesale and
     * redraw every row.
     */
    public final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Width divided by height, shared by every image: 1 or more gives square cells, smaller values
     * give taller cells.
     */
    public float aspectRatio;

    public void setImages(float aspectRatio, List<Bitmap> newImages) {
        this.aspectRatio = aspectRatio;
        bitmaps.clear();
        bitmaps.addAll(newImages);
        notifyDataSetChanged();
    }

    public void clearImages() {
        bitmaps.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @NonNull
    @Override
    public BatchImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_batch_image, parent, false);
        return new BatchImageHolder(ItemBatchImageBinding.bind(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull BatchImageHolder holder, int position) {
        // Layout params are changed in place and set back below, so each bind resizes the cell
        // from the current ratio.
        ViewGroup.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) BatchImageHolder.getBinding(holder).getRoot().getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) BatchImageHolder.getBinding(holder).batchPreview.getLayoutParams();
        // Landscape and square ratios both get a square cell.
        if (aspectRatio >= 1) {
            // Half of the screen width after taking off 56dp: on a 1080px screen at 3x density,
            // (1080 - 168) / 2 = 456px.
            layoutParams1.width = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56)) / 2f);
            layoutParams1.height = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56)) / 2f);
            layoutParams2.width = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56)) / 2f);
            layoutParams2.height = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56)) / 2f);
        } else {
            layoutParams1.width = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56)) / 2f);
            // Height is width divided by the ratio: a 456px wide cell with ratio 0.75 is 608px
            // tall.
            layoutParams1.height = (int) ((layoutParams1.width) / aspectRatio);
            layoutParams2.width = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56)) / 2f);
            // Uses the root's width computed above, so the preview and the root share one height.
            layoutParams2.height = (int) ((layoutParams1.width) / aspectRatio);
        }
        BatchImageHolder.getBinding(holder).getRoot().setLayoutParams(layoutParams1);
        BatchImageHolder.getBinding(holder).batchPreview.setLayoutParams(layoutParams2);
        // The bitmap is loaded after sizing, so Glide fits it to the new bounds.
        Glide.with(holder.itemView).load(bitmaps.get(position)).into(BatchImageHolder.getBinding(holder).batchPreview);
    }

    public static class BatchImageHolder extends RecyclerView.ViewHolder {
        public final ItemBatchImageBinding binding;

        public BatchImageHolder(@NonNull ItemBatchImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemBatchImageBinding getBinding(BatchImageHolder item) {
            return item.binding;
        }
    }
}
