package com.dordarex.avatar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.databinding.ItemGeneratedImgBinding;

/** The grid of a finished avatar task's pictures; a tap hands on the picture's position. */
public class GeneratedAdapter extends RecyclerView.Adapter<GeneratedAdapter.GeneratedHolder> {

    public interface ItemClickListener {
        void onItemClick(int position, String avatar);
    }

    public final AvatarItemBean bean;
    public ItemClickListener itemClickListener;

    public GeneratedAdapter(AvatarItemBean bean) {
        this.bean = bean;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return bean.getAvatars() == null ? 0 : bean.getAvatars().size();
    }

    @NonNull
    @Override
    public GeneratedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GeneratedHolder(ItemGeneratedImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GeneratedHolder holder, int position) {
        String avatar = bean.getAvatars().get(position);
        Glide.with(holder.itemView).load(avatar).into(holder.binding.projectPreview);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getBindingAdapterPosition(), avatar);
            }
        });
    }

    public static class GeneratedHolder extends RecyclerView.ViewHolder {
        public final ItemGeneratedImgBinding binding;

        public GeneratedHolder(@NonNull ItemGeneratedImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
