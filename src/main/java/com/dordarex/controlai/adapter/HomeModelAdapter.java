package com.dordarex.controlai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.controlai.bean.ModelsItemBean;
import com.dordarex.databinding.ItemHomeModelBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeModelAdapter extends RecyclerView.Adapter<HomeModelAdapter.ItemViewHolder> {

    public int selectedPosition = 0;
    public List<ModelsItemBean> models = new ArrayList<>();
    public OnModelSelectedListener listener;

    public interface OnModelSelectedListener {
        void onModelSelected(ModelsItemBean item, int position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_model, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ItemHomeModelBinding binding = ItemHomeModelBinding.bind(holder.itemView);

        ModelsItemBean itemBean = models.get(position);

        if (position == 0) {
            Glide.with(holder.itemView)
                    .load(itemBean.icon)
                    .placeholder(R.drawable.img_model_show)
                    .into(binding.modelPreviewImage);
        } else {
            Glide.with(holder.itemView)
                    .load(itemBean.icon)
                    .into(binding.modelPreviewImage);
        }

        binding.modelName.setText(itemBean.name);

        if (position == selectedPosition) {
            binding.homeModelBg.setBackgroundResource(R.drawable.bg_home_model_selected);
        } else {
            binding.homeModelBg.setBackgroundResource(R.drawable.bg_home_model_unselected);
        }

        binding.homeModelBg.setOnClickListener(v -> selectItem(holder, v));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setOnModelSelectedListener(OnModelSelectedListener listener) {
        this.listener = listener;
    }

    private void selectItem(ItemViewHolder holder, View v) {
        int index = holder.getBindingAdapterPosition();
        if (index == selectedPosition) {
            return;
        }
        int prevSelected = selectedPosition;
        selectedPosition = index;
        notifyItemRangeChanged(prevSelected, 1);
        notifyItemRangeChanged(selectedPosition, 1);
        if (listener != null) {
            listener.onModelSelected(models.get(index), index);
        }
    }

    public void setModels(List<ModelsItemBean> models) {
        this.models.clear();
        this.models.addAll(models);
        this.selectedPosition = 0;
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
