package com.dordarex.controlai;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dordarex.basic.BasicActivity;
import com.dordarex.controlai.adapter.GalleryCardAdapter;
import com.dordarex.controlai.vm.CreatingWaitViewModel;
import com.dordarex.databinding.ActivityCreatingWaitBinding;
import com.dordarex.main.SaveImageTarget;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

/**
 * Waits for an AI task: polls its state until it is done, then shows its four pictures; a picture
 * opens the gallery, where it can be saved to the saved pictures; recreate runs the task again.
 */
public final class CreatingWaitActivity extends BasicActivity<CreatingWaitViewModel, ActivityCreatingWaitBinding> {

    public String taskId;
    public String imagePath;
    public final List<String> images = new ArrayList<>();
    public GalleryCardAdapter galleryAdapter;

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra(StringDecoder.decode(""));
        imagePath = getIntent().getStringExtra(StringDecoder.decode(""));
        galleryAdapter = new GalleryCardAdapter(StringDecoder.decode(""));
        binding.gallery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.gallery.setAdapter(galleryAdapter);
        galleryAdapter.setActionListener(new GalleryCardAdapter.OnCardActionListener() {
            @Override
            public void onSelected(String path) {
                Glide.with(CreatingWaitActivity.this).asBitmap().load(path).into(new SaveImageTarget(CreatingWaitActivity.this));
            }

            @Override
            public void onRemove(String path) {
                // the card's save button comes here while the gallery modes are equal: the path goes to the saved list
                binding.bigLayout.setVisibility(View.GONE);
                GalleryCardAdapter.addToSavedList(path);
            }
        });
        showWaiting();
    }

    @Override
    public void initListener() {
        binding.btnReturn.setOnClickListener(v -> finish());
        binding.closeBigImage.setOnClickListener(v -> binding.bigLayout.setVisibility(View.GONE));
        binding.recreateText.setOnClickListener(v -> {
            showWaiting();
            viewModel.recreateTask(taskId, imagePath);
        });
        ImageView[] views = {binding.image1, binding.image2, binding.image3, binding.image4};
        for (int i = 0; i < views.length; i++) {
            int index = i;
            views[i].setOnClickListener(v -> showGallery(index));
        }
    }

    @Override
    public void initData() {
        viewModel.getTaskImagesLiveData().observe(this, this::showImages);
        viewModel.getFailureLiveData().observe(this, failed -> {
            if (Boolean.TRUE.equals(failed)) {
                ToastUtils.showShort(StringDecoder.decode(""));
            }
        });
        viewModel.getResultLiveData().observe(this, newTaskId -> {
            if (newTaskId == null || newTaskId.isEmpty()) {
                ToastUtils.showShort(StringDecoder.decode(""));
                return;
            }
            taskId = newTaskId;
            viewModel.startPolling(taskId);
        });
        if (taskId != null) {
            viewModel.startPolling(taskId);
        }
    }

    public final void showWaiting() {
        binding.waitLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);
    }

    public final void showImages(List<String> urls) {
        images.clear();
        images.addAll(urls);
        binding.waitLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        ImageView[] views = {binding.image1, binding.image2, binding.image3, binding.image4};
        for (int i = 0; i < views.length && i < urls.size(); i++) {
            Glide.with(this).load(urls.get(i)).into(views[i]);
        }
        galleryAdapter.setImages(images);
    }

    public final void showGallery(int index) {
        if (index >= images.size()) {
            return;
        }
        binding.bigLayout.setVisibility(View.VISIBLE);
        binding.gallery.scrollToPosition(index);
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
