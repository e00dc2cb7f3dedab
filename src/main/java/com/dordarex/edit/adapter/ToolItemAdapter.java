/*
 * Serves one of three palettes, chosen by the type given to the constructor. Type 0 lists solid
 * colors from a string array, and type 1 lists gradients built from parallel arrays of rotations
 * and start, center and end colors. Any other type lists image fills loaded as drawables. Types 0
 * and 1 use a ColorItemView holder, the others an inflated picture item. A tap reports the choice
 * through the matching ColorSelectListener callback: a single color, a two- or three-stop
 * gradient, no fill for the first image, or an image with its index.
 */
package com.dordarex.edit.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemPicItemBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import widget.ColorItemView;

public class ToolItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static class ItemColorHolder extends RecyclerView.ViewHolder {
        public ColorItemView colorView;
        public ItemColorHolder(@NonNull View itemView) {
            super(itemView);
            this.colorView = (ColorItemView) itemView;
        }
    }

    public static class ItemBmpHolder extends RecyclerView.ViewHolder {
        public ItemPicItemBinding binding;
        public ItemBmpHolder(@NonNull ItemPicItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Thumbnails shown in the list; imageDrawables holds the images handed to the listener,
     * matched by the same index.
     */
    public final List<Drawable> drawables = new ArrayList<Drawable>();
    public final List<Drawable> imageDrawables = new ArrayList<Drawable>();

    public String[] colors;

    /**
     * The gradient arrays are read at the same position, so each must be at least as long as
     * startColors, which sets the item count.
     */
    public int[] rotations;
    public String[] startColors;
    public String[] centerColors;
    public String[] endColors;

    /**
     * 0, 1 or any other value, fixed at construction; it picks the data, the holder class and the
     * click behavior.
     */
    public final int type;
    public ToolItemAdapter.ColorSelectListener listener;

    public ToolItemAdapter(Context context, int type) {
        this.type = type;
        if (type == 0) {
            colors = context.getResources().getStringArray(R.array.tool_item_color);
        } else if (type == 1){
            rotations = context.getResources().getIntArray(R.array.tool_item_color_rotation);
            startColors = context.getResources().getStringArray(R.array.tool_item_start_color);
            centerColors = context.getResources().getStringArray(R.array.tool_item_center_color);
            endColors = context.getResources().getStringArray(R.array.tool_item_end_color);
        } else {
            // Both image arrays are resolved into drawables up front, and each TypedArray is
            // recycled once it has been read.
            TypedArray fills = context.getResources().obtainTypedArray(R.array.tool_item_img_icon);
            for (int i = 0; i < fills.length(); i++) {
                drawables.add(ContextCompat.getDrawable(context, fills.getResourceId(i, -1)));
            }
            fills.recycle();

            TypedArray imgs = context.getResources().obtainTypedArray(R.array.tool_item_img);
            for (int i = 0; i < imgs.length(); i++) {
                imageDrawables.add(ContextCompat.getDrawable(context, imgs.getResourceId(i, -1)));
            }
            imgs.recycle();
        }
    }

    public void setListener(ToolItemAdapter.ColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows the active mode; for images it is the thumbnail count, so
        // imageDrawables needs an entry for each thumbnail.
        if (type == 0) {
            return colors.length;
        } else if (type == 1) {
            return startColors.length;
        } else {
            return drawables.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each branch casts to the holder that onCreateViewHolder created for the same type.
        if (type == 0) {
            ItemColorHolder h = (ItemColorHolder) holder;
            h.colorView.setItemColor(colors[position]);
            // The position captured at bind time selects the reported color.
            h.colorView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColorSelected(colors[position]);
                }
            });
        } else if (type == 1) {
            ItemColorHolder h = (ItemColorHolder) holder;
            h.colorView.setGradientColor(rotations[position], startColors[position], centerColors[position], endColors[position]);
            h.colorView.setOnClickListener(v -> onColorClick(position, v));
        } else {
            ItemBmpHolder h = (ItemBmpHolder) holder;
            Glide.with(h.itemView)
                    .asBitmap()
                    .load(drawables.get(position))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)).override(ConvertUtils.dp2px(36)))
                    .into(h.binding.img);
            h.binding.getRoot().setOnClickListener(v -> onBitmapClick(holder, h, v));
        }
    }

    private void onColorClick(int position, View v) {
        if (listener != null) {
            // Gradients without a center color use two stops
            if (TextUtils.isEmpty(centerColors[position])) {
                listener.onTwoColorSelected(rotations[position], startColors[position], endColors[position]);
            } else {
                listener.onThreeColorSelected(rotations[position], startColors[position], centerColors[position], endColors[position]);
            }
        }
    }

    private void onBitmapClick(RecyclerView.ViewHolder holder, ItemBmpHolder h, View v) {
        if (listener != null) {
            int adapterPosition = holder.getBindingAdapterPosition();
            // The first image slot is the no-fill choice, so it clears the fill instead of passing
            // a drawable.
            if (h.getBindingAdapterPosition() == 0) {
                listener.onNoneSelected();
            } else {
                listener.onBitmapSelected(adapterPosition, imageDrawables.get(adapterPosition));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The color modes build their item view in code rather than inflating a layout.
        if (type == 1 || type == 0) {
            View colorView = new ColorItemView(parent.getContext(), 32);
            colorView.setClickable(true);
            return new ItemColorHolder(colorView);
        } else {
            return new ItemBmpHolder(ItemPicItemBinding.bind(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_pic_item, parent, false)));
        }
    }

    public interface ColorSelectListener {
        void onColorSelected(String selectColor);

        void onBitmapSelected(int pos, Drawable bitmap);

        void onNoneSelected();

        /**
         * progress carries the gradient's rotation value from the rotations array.
         */
        void onThreeColorSelected(int progress, String startColor, String centerColor, String endColor);

        void onTwoColorSelected(int progress, String startColor, String endColor);
    }
}
