package com.dordarex.controlai.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ViewCardItemBinding;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.bumptech.glide.Glide;

import app.util2.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

/**
 * Gallery list
 */
public class GalleryCardAdapter extends RecyclerView.Adapter<GalleryCardAdapter.ViewHolder> {

    public interface OnCardActionListener {
        void onSelected(String path);     // 子 -> 父：用于上报选中事件
        void onRemove(String path);       // 子 -> 父：用于上报删除事件
    }

    public OnCardActionListener actionListener;
    public List<String> paths = new ArrayList<>();

    public String mode = StringDecoder.decode("");

    public GalleryCardAdapter(String mode) {
        this.mode = mode;
    }

    public void setActionListener(OnCardActionListener listener) {
        this.actionListener = listener;
    }

    public void setImages(List<String> urls) {
        paths.clear();
        paths.addAll(urls);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewCardItemBinding binding = ViewCardItemBinding.bind(holder.itemView);

        String path = paths.get(position);

        // 加载主图
        Glide.with(binding.bigImage)
                .load(path)
                .into(binding.bigImage);

        binding.saveImage.setVisibility(View.VISIBLE);

        if (TextUtils.equals(mode, StringDecoder.decode(""))) {
            binding.saveImage.setImageResource(R.drawable.img_delete);
        }

        // 点击事件：子 -> 父 上报“选中”
        binding.downloadImage.setOnClickListener(v -> onImageClick(path, v));

        // 保存/删除按钮点击绑定
        binding.saveImage.setOnClickListener(v -> onDeleteClick(path, holder, binding, v));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void onImageClick(String imgPath, View view) {
        if (actionListener != null) {
            actionListener.onSelected(imgPath);
        }
    }

    /** Appends the picture's path to the saved list that the saved-pictures tab shows. */
    public static void addToSavedList(String imgPath) {
        String imageList = PrefsHelper.getString(StringDecoder.decode(""), "");
        String data = imageList + StringDecoder.decode("") + imgPath;
        PrefsHelper.putString(StringDecoder.decode(""), data);
    }

    private void onDeleteClick(String imgPath, ViewHolder holder, ViewCardItemBinding binding, View view) {
        if (actionListener != null) {
            if (TextUtils.equals(mode, StringDecoder.decode(""))) {
                actionListener.onRemove(imgPath);
            } else {
                // 保存到列表
                ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
                addToSavedList(imgPath);
                Toast.makeText(holder.itemView.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                binding.saveImage.setVisibility(View.GONE);
            }
        }
    }
}
