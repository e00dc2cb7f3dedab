package com.dordarex.operaion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemAvatarStyleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bitmaps.BitmapLoader;

public class AvatarStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final List<String> styles;

    public AvatarStyleAdapter(List<String> styles, Context context) {
        this.styles = styles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return styles.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvatarStyleHolder && position < styles.size()) {
            AvatarStyleHolder.getBinding((AvatarStyleHolder) holder).textStyleType.setText(styles.get(position));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            AvatarStyleHolder.getBinding((AvatarStyleHolder) holder).recyclerStyle.setLayoutManager(linearLayoutManager);
            Bitmap[] bitmaps = BitmapLoader.loadBitmapSetA(styles.get(position), context);
            List<Bitmap> shownBitmapList = new ArrayList<>(Arrays.asList(bitmaps));
            OperationAdapter adapter = new OperationAdapter(shownBitmapList, context);
            AvatarStyleHolder.getBinding((AvatarStyleHolder) holder).recyclerStyle.setAdapter(adapter);
        } else if (holder instanceof AvatarStyleHolder) {
            AvatarStyleHolder.getBinding((AvatarStyleHolder) holder).textStyleType.setText("");
            AvatarStyleHolder.getBinding((AvatarStyleHolder) holder).recyclerStyle.setAdapter(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_avatar_style, parent, false);
        return new AvatarStyleHolder(ItemAvatarStyleBinding.bind(view));
    }

    public static class AvatarStyleHolder extends RecyclerView.ViewHolder {
        public ItemAvatarStyleBinding binding;
        public AvatarStyleHolder(@NonNull ItemAvatarStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemAvatarStyleBinding getBinding(AvatarStyleHolder holder) {
            return holder.binding;
        }
    }
}
