/*
 * Lists editor layers with the given list reversed, so the last source layer shows first, followed
 * by a 40dp blank footer row. A layer row shows a text icon for a TextLayer, or otherwise the
 * layer's bitmap through Glide with rounded corners, plus the layer name. A click turns the row
 * position back into an index in the source order before calling the LayerClickListener.
 * ItemTouchCallback checks for the footer holder type to keep that row from being dragged.
 */
package com.dordarex.edit.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemEditLayersBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.edit.layer.BgLayer;
import app.edit.layer.LayerView;
import app.edit.layer.TextLayer;

public class LayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds layers in display order, the reverse of the list passed in; adapter positions 0 to
     * size-1 index into it.
     */
    public final List<LayerView> layers = new ArrayList<>();
    public final LayerClickListener listener;

    public LayerListAdapter(List<LayerView> layers, LayerClickListener listener) {
        // Copies in reverse: a source of [bg, photo, text] is displayed as [text, photo, bg].
        for (int i = layers.size() - 1; i >= 0; i--) {
            this.layers.add(layers.get(i));
        }
        this.listener = listener;
    }

    public void setLayers(List<LayerView> layers) {
        // Replaces the contents with a reversed copy and rebinds every row.
        this.layers.clear();
        for (int i = layers.size() - 1; i >= 0; i--) {
            this.layers.add(layers.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so even an empty layer list yields one item.
        return layers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last layer is the footer (type 1); every other position is a
        // layer row (type 0).
        if (position == layers.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LayerItemHolder) {
            LayerItemHolder layerItemHolder = (LayerItemHolder) holder;
            LayerView layer = layers.get(position);
            if (layer instanceof TextLayer) {
                layerItemHolder.binding.itemImg.setImageBitmap(ImageUtils.getBitmap(R.drawable.icon_layer_text));
            } else {
                Bitmap tempImg = layer.getBitmap();
                // A missing or recycled bitmap clears the image instead of being handed to Glide.
                if (tempImg == null || tempImg.isRecycled()) {
                    layerItemHolder.binding.itemImg.setImageBitmap(null);
                } else {
                    // Radius in dp, converted to pixels below: 12 for background layers, 4 for the
                    // rest.
                    int cornerRadius = 4;
                    if (layer instanceof BgLayer) {
                        cornerRadius = 12;
                    }
                    Glide.with(holder.itemView).load(tempImg).apply(new RequestOptions().transform(new RoundedCorners(ConvertUtils.dp2px(cornerRadius)))).into(layerItemHolder.binding.itemImg);
                }
            }
            layerItemHolder.binding.itemName.setText(layer.getLayerName());
            // The lambda reads the holder's position at click time, not the bound position, so it
            // stays correct after drags.
            layerItemHolder.binding.getRoot().setOnClickListener(v -> {
                onItemClicked(holder, v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_edit_layers, parent, false);
            return new LayerItemHolder(ItemEditLayersBinding.bind(itemView));
        } else {
            // The footer is an empty view 40dp tall that leaves space after the last layer.
            View footerView = new View(parent.getContext());
            footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(40)));
            return new FooterItemHolder(footerView);
        }
    }

    private void onItemClicked(RecyclerView.ViewHolder holder, View view) {
        if (listener != null) {
            // Maps the display position back to a source index: with 3 layers, row 0 gives 3-0-1 =
            // 2 and row 2 gives 0.
            int currentIndex = layers.size() - holder.getBindingAdapterPosition() - 1;
            listener.onLayerClick(currentIndex);
        }
    }

    public interface LayerClickListener {
        void onLayerClick(int position);
    }

    public static class LayerItemHolder extends RecyclerView.ViewHolder {
        public ItemEditLayersBinding binding;

        public LayerItemHolder(@NonNull ItemEditLayersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class FooterItemHolder extends RecyclerView.ViewHolder {

        public FooterItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
