package com.dordarex.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemAvatarTempBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class AvatarTempAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> urls;

    public AvatarTempAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvatarTempHolder){
            final AvatarTempHolder avatarTempHolder = (AvatarTempHolder) holder;
            Glide.with(avatarTempHolder.itemView)
                    .load(urls.get(position))
                    .placeholder(R.drawable.pic_place_holder_avatar)
                    .centerCrop()
                    .into(AvatarTempHolder.getBinding(avatarTempHolder).projectPreview);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_avatar_temp,parent,false);
        return new AvatarTempHolder(ItemAvatarTempBinding.bind(view));
    }

    public static class AvatarTempHolder extends RecyclerView.ViewHolder{

        public ItemAvatarTempBinding binding;

        public AvatarTempHolder(@NonNull ItemAvatarTempBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemAvatarTempBinding getBinding(AvatarTempHolder holder) {
            return holder.binding;
        }
    }
}
