package com.dordarex.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemAvatarGenderBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class GenderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> urls;

    public GenderAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GenderHolder){
            final GenderHolder genderHolder = (GenderHolder) holder;
            Glide.with(genderHolder.itemView)
                    .load(urls.get(position))
                    .placeholder(R.drawable.pic_place_holder_avatar)
                    .centerCrop()
                    .into(GenderHolder.getBinding(genderHolder).projectPreview);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_avatar_gender,parent,false);
        return new GenderHolder(ItemAvatarGenderBinding.bind(view));
    }

    public static class GenderHolder extends RecyclerView.ViewHolder{

        public ItemAvatarGenderBinding binding;

        public GenderHolder(@NonNull ItemAvatarGenderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemAvatarGenderBinding getBinding(GenderHolder holder) {
            return holder.binding;
        }
    }
}
