package com.dordarex.image.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemAvatarAlbumTypeBinding;

import java.util.List;

public class AlbumTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> typeNames;

    public static class AlbumTypeHolder extends RecyclerView.ViewHolder {

        public AlbumTypeHolder(@NonNull ItemAvatarAlbumTypeBinding binding) {
            super(binding.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        return typeNames.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumTypeHolder) {
            if (position < typeNames.size()) {

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_avatar_album_type, parent, false);
        return new AlbumTypeHolder(ItemAvatarAlbumTypeBinding.bind(view));
    }
}
