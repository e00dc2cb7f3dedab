package com.dordarex.avatar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.bumptech.glide.Glide;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.databinding.ItemDetailImgBinding;

import java.util.ArrayList;

/**
 * The strip under a picture's detail: the shown picture is marked, and in select mode each
 * picture shows whether it is among the selected positions.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailHolder> {

    public interface ItemClickListener {
        void onItemClick(int position, String avatar);
    }

    public interface SelectListener {
        void onSelect(int position);
    }

    public final AvatarItemBean bean;
    public final ArrayList<Integer> selectedPositions;
    public boolean selectMode;
    public int selectedPosition = -1;
    public ItemClickListener itemClickListener;
    public SelectListener selectListener;

    public DetailAdapter(AvatarItemBean bean, ArrayList<Integer> selectedPositions) {
        this.bean = bean;
        this.selectedPositions = selectedPositions;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public int getItemCount() {
        return bean.getAvatars() == null ? 0 : bean.getAvatars().size();
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailHolder(ItemDetailImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        String avatar = bean.getAvatars().get(position);
        Glide.with(holder.itemView).load(avatar).into(holder.binding.projectPreview);
        holder.binding.prePreview.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.binding.iconChoose.setVisibility(selectMode ? View.VISIBLE : View.INVISIBLE);
        holder.binding.iconChoose.setImageResource(selectedPositions.contains(position) ? R.drawable.icon_choose : R.drawable.icon_un_choose);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getBindingAdapterPosition(), avatar);
            }
        });
        holder.binding.iconChoose.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelect(holder.getBindingAdapterPosition());
            }
        });
    }

    public static class DetailHolder extends RecyclerView.ViewHolder {
        public final ItemDetailImgBinding binding;

        public DetailHolder(@NonNull ItemDetailImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
