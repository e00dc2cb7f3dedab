package com.dordarex.subs.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemAvatarBImgBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/** The lower strip of sample pictures on the avatar-pack screen. */
public class AvatarBImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final List<Bitmap> bitmaps;

    public AvatarBImgAdapter(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvatarBImgHolder) {
            AvatarBImgHolder itemHolder = (AvatarBImgHolder) holder;
            Glide.with(itemHolder.itemView).load(bitmaps.get(position)).centerCrop().into(AvatarBImgHolder.getBinding(itemHolder).projectPreview);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar_b_img, parent, false);
        return new AvatarBImgHolder(ItemAvatarBImgBinding.bind(view));
    }


    public static class AvatarBImgHolder extends RecyclerView.ViewHolder {


        public ItemAvatarBImgBinding binding;

        public AvatarBImgHolder(@NonNull ItemAvatarBImgBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ItemAvatarBImgBinding getBinding(AvatarBImgHolder holder) {
            return holder.binding;
        }
    }

}
