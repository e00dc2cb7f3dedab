package com.dordarex.controlai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemControlAiLayoutBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Control AI list
 */
public class ControlAIListAdapter extends RecyclerView.Adapter<ControlAIListAdapter.ItemViewHolder> {

    public List<String> data = new ArrayList<>();
    public OnItemClickListener listener;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_control_ai_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ItemControlAiLayoutBinding binding = ItemControlAiLayoutBinding.bind(holder.itemView);
        String url = data.get(position);
        Glide.with(binding.img)
                .load(url)
                .into(binding.img);
        binding.img.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<String> images) {
        this.data.clear();
        this.data.addAll(images);
        notifyDataSetChanged();
    }

    public List<String> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
