package com.dordarex.subs.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordarex.databinding.ItemSubsItemBinding;

import java.util.List;

/**
 * The endless strip of feature pictures on the paywalls (CycleRecyclerView scrolls it without
 * end): item i shows picture i modulo their count, with its title as the description.
 */
public class SubsCycleAdapter extends RecyclerView.Adapter<SubsCycleAdapter.SubsItemHolder> {

    public final Context context;
    public final List<Drawable> images;
    public final String[] titles;

    public SubsCycleAdapter(Context context, List<Drawable> images, String[] titles) {
        this.context = context;
        this.images = images;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return images.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public SubsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubsItemHolder(ItemSubsItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubsItemHolder holder, int position) {
        int index = position % images.size();
        holder.binding.itemImg.setImageDrawable(images.get(index));
        holder.binding.itemImg.setContentDescription(index < titles.length ? titles[index] : null);
    }

    public static class SubsItemHolder extends RecyclerView.ViewHolder {
        public final ItemSubsItemBinding binding;

        public SubsItemHolder(@NonNull ItemSubsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
