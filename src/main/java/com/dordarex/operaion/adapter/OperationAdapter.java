package com.dordarex.operaion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemOperaionBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Bitmap> bitmaps;

    public OperationAdapter(List<Bitmap> bitmaps, Context context) {
        this.bitmaps = bitmaps;
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OperationHolder) {
            Glide.with(((OperationHolder) holder).itemView)
                    .load(bitmaps.get(position))
                    .placeholder(R.drawable.pic_place_holder_avatar)
                    .centerCrop()
                    .into(OperationHolder.getBinding((OperationHolder) holder).picAvatar);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_operaion, parent, false);
        return new OperationHolder(ItemOperaionBinding.bind(view));
    }

    public static class OperationHolder extends RecyclerView.ViewHolder {
        public ItemOperaionBinding binding;
        public OperationHolder(@NonNull ItemOperaionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemOperaionBinding getBinding(OperationHolder holder) {
            return holder.binding;
        }
    }
}
