package com.dordarex.image.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemAvatarAlbumBinding;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<LocalMedia> mediaList;

    public Context context;

    public int selectionMode = 0;

    public int selectedPosition = -1;
    public int previousPosition = -1;
    public final List<LocalMedia> selectedMedia = new ArrayList<>();

    public OnSelectionChangedListener listener;

    public AlbumAdapter(List<LocalMedia> mediaList, Context context) {
        this.mediaList = mediaList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mediaList.size() + 1;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int position, List<LocalMedia> selectedMedia);
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public static class AlbumHolder extends RecyclerView.ViewHolder {

        public ItemAvatarAlbumBinding binding;

        public AlbumHolder(@NonNull ItemAvatarAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        if (holder instanceof AlbumHolder albumHolder) {
            if (position < mediaList.size()) {
                Glide.with(context).load(mediaList.get(position)
                    .getPath()).placeholder(R.drawable.placeholder1).into(albumHolder.binding.albumPreview);
                if (selectionMode == 0) {
                    if (selectedPosition == position) {
                        Glide.with(context).load(R.drawable.icon_album_selected)
                            .into(albumHolder.binding.iconSelectStatus);
                    } else {
                        Glide.with(context).load(R.drawable.icon_album_un_selected)
                            .into(albumHolder.binding.iconSelectStatus);
                    }
                } else {
                    Glide.with(context).load(selectedMedia.contains(mediaList.get(position))
                            ? R.drawable.icon_album_selected : R.drawable.icon_album_un_selected)
                        .into(albumHolder.binding.iconSelectStatus);
                }

                albumHolder.binding.iconSelectStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectionMode == 0) {
                            selectedPosition = position;
                            if (previousPosition != -1) {
                                notifyItemChanged(previousPosition);
                            }
                            if (selectedPosition != -1) {
                                notifyItemChanged(selectedPosition);
                            }
                            selectedMedia.clear();
                            selectedMedia.add(mediaList.get(position));
                            previousPosition = selectedPosition; // Set previousPosition to current selectedPosition
                        } else {
                            if (!selectedMedia.contains(mediaList.get(position))) {
                                Glide.with(context).load(R.drawable.icon_album_selected)
                                    .into(albumHolder.binding.iconSelectStatus);
                                selectedMedia.add(mediaList.get(position));
                            } else {
                                Glide.with(context).load(R.drawable.icon_album_un_selected)
                                    .into(albumHolder.binding.iconSelectStatus);
                                selectedMedia.remove(mediaList.get(position));
                            }
                        }
                        if (listener != null) {
                            listener.onSelectionChanged(position, selectedMedia);
                        }
                    }
                });
            } else {
                Glide.with(context).clear(albumHolder.binding.albumPreview);
                albumHolder.binding.albumPreview.setImageDrawable(null);
                Glide.with(context).clear(albumHolder.binding.iconSelectStatus);
                albumHolder.binding.iconSelectStatus.setImageDrawable(null);
                albumHolder.binding.iconSelectStatus.setOnClickListener(null);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_avatar_album, parent, false);
        return new AlbumHolder(ItemAvatarAlbumBinding.bind(view));
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }
}
