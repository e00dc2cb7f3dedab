package com.dordarex.operaion.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemRandomStyleBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.bitmaps.BitmapLoader;

public class RandomStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public final List<Bitmap> allBitmaps;
    public final List<String> styles;
    public List<Bitmap> shownBitmaps = new ArrayList<>();
    public List<Integer> pickedIndexes = new ArrayList<>();

    public RandomStyleAdapter(List<String> styles, Context context) {
        this.styles = styles;
        this.context = context;
        allBitmaps = new ArrayList<>();
        for (int i = 0; i < styles.size(); i++) {
            Bitmap[] curBitmaps = BitmapLoader.loadBitmapSetA(styles.get(i), context);
            allBitmaps.addAll(Arrays.asList(curBitmaps));
        }
        refresh();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        shownBitmaps.clear();
        pickedIndexes.clear();
        if (pickRandomIndexes()) {
            for (int i = 0; i < pickedIndexes.size(); i++) {
                shownBitmaps.add(allBitmaps.get(pickedIndexes.get(i)));
            }
            notifyDataSetChanged();
        }
    }

    // Keeps drawing random indexes until four distinct ones are collected.
    public final boolean pickRandomIndexes() {
        if (pickedIndexes.size() >= 4) {
            return true;
        }
        int randomIndex = new Random().nextInt(allBitmaps.size());
        if (!pickedIndexes.contains(randomIndex)) {
            pickedIndexes.add(randomIndex);
        }
        return pickRandomIndexes();
    }

    @Override
    public int getItemCount() {
        return shownBitmaps.size() + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < shownBitmaps.size()) {
            RandomStyleHolder.getBinding((RandomStyleHolder) holder).layout.setVisibility(View.VISIBLE);
            Glide.with(context).load(shownBitmaps.get(position))
                    .into(RandomStyleHolder.getBinding((RandomStyleHolder) holder).imgRandom);
        } else {
            RandomStyleHolder.getBinding((RandomStyleHolder) holder).layout.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_random_style, parent, false);
        return new RandomStyleHolder(ItemRandomStyleBinding.bind(view));
    }

    public static class RandomStyleHolder extends RecyclerView.ViewHolder {
        public ItemRandomStyleBinding binding;

        public RandomStyleHolder(@NonNull ItemRandomStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemRandomStyleBinding getBinding(RandomStyleHolder holder) {
            return holder.binding;
        }
    }
}
