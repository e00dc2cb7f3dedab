/*
 * Shows a list of fonts, each as a preview image loaded with Glide, plus a download badge while
 * the font has no local path. A tap hands the stored local path straight to the
 * FontSelectListener. If the path is empty or its file is gone, the tap instead starts a
 * DownloadHelper download and swaps the badge for a progress indicator until the callback reports
 * back. Only a successful download passes the new path to the listener; cancel and failure restore
 * the badge.
 */
package com.dordarex.edit.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemFontEditBinding;
import com.dordarex.edit.util.db.FontEntity;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import download.font.DownloadHelper;

public class ToolFontAdapter extends RecyclerView.Adapter<ToolFontAdapter.ItemFontHolder> {
    public static class ItemFontHolder extends RecyclerView.ViewHolder {

        public final ItemFontEditBinding binding;

        public ItemFontHolder(@NonNull ItemFontEditBinding itemView) {
            super(itemView.getRoot());
            // Holders are kept out of recycling so that the download callbacks, which hold this
            // holder, update views that still show the same font.
            setIsRecyclable(false);
            binding = itemView;
        }
    }

    public FontSelectListener listener;
    public final List<FontEntity> fonts;

    public ToolFontAdapter(List<FontEntity> fonts, FontSelectListener listener) {
        this.fonts = fonts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemFontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_font_edit, parent, false);
        return new ItemFontHolder(ItemFontEditBinding.bind(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemFontHolder holder, int position) {
        FontEntity entity = fonts.get(position);
        Glide.with(holder.itemView)
                .load(entity.getIcon())
                .into(holder.binding.textPreview);
        // The badge only reflects whether a path is recorded; whether the file still exists is
        // checked on tap.
        if (entity.getLocalPath() == null || TextUtils.isEmpty(entity.getLocalPath())) {
            holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.downloadIcon.setVisibility(View.GONE);
        }
        holder.binding.getRoot().setOnClickListener(v -> onFontClick(entity, holder, v));
    }

    private void onFontClick(FontEntity entity, ItemFontHolder holder, View v) {
        // Without a listener, taps do nothing, not even a download.
        if (listener == null) return;

        // A recorded path whose file no longer exists is treated like no path, so the font is
        // fetched again.
        if (entity.getLocalPath() == null || TextUtils.isEmpty(entity.getLocalPath()) || !FileUtils.isFileExists(entity.getLocalPath())) {
            holder.binding.downloadIcon.setVisibility(View.GONE);
            holder.binding.downloadProgress.setVisibility(View.VISIBLE);
            DownloadHelper.downloadFont(entity, new DownloadHelper.DownloadCallback() {
                @Override
                public void onStart() {
                    DownloadHelper.DownloadCallback.super.onStart();
                }

                @Override
                public void onCancel() {
                    holder.binding.downloadIcon.setVisibility(View.VISIBLE);
                    holder.binding.downloadProgress.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(String path) {
                    // The badge was already hidden when the download began, so only the progress
                    // indicator needs hiding here.
                    listener.onFontSelected(path);
                    holder.binding.downloadProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure() {
                    holder.binding.downloadIcon.setVisibility(View.VISIBLE);
                    holder.binding.downloadProgress.setVisibility(View.GONE);
                }
            });
        } else {
            listener.onFontSelected(entity.getLocalPath());
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public interface FontSelectListener {
        void onFontSelected(String path);
    }
}
