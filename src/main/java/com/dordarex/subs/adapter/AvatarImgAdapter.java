package com.dordarex.subs.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemAvatarImgBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class AvatarImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final List<Bitmap> bitmaps;

    public AvatarImgAdapter(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvatarImgHolder) {
            AvatarImgHolder itemHolder = (AvatarImgHolder) holder;
            Glide.with(itemHolder.itemView).load(bitmaps.get(position)).centerCrop().into(AvatarImgHolder.getBinding(itemHolder).projectPreview);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar_img, parent, false);
        return new AvatarImgHolder(ItemAvatarImgBinding.bind(view));
    }


    public static class AvatarImgHolder extends RecyclerView.ViewHolder {


        public ItemAvatarImgBinding binding;

        public AvatarImgHolder(@NonNull ItemAvatarImgBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ItemAvatarImgBinding getBinding(AvatarImgHolder holder) {
            return holder.binding;
        }
    }

}
