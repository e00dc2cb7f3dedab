package com.dordarex.controlai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemBigImageBinding;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

public class BigImageAdapter extends BannerAdapter<String, BigImageAdapter.BigImageViewHolder> {

    protected BigImageAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BigImageViewHolder holder, String data, int position, int size) {
        ItemBigImageBinding binding = ItemBigImageBinding.bind(holder.itemView);
        Glide.with(binding.bigImage)
                .load(data)
                .into(binding.bigImage);
    }

    @Override
    public BigImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_image, parent, false);
        return new BigImageViewHolder(itemView);
    }

    public class BigImageViewHolder extends RecyclerView.ViewHolder {

        public BigImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
