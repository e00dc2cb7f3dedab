package com.dordarex.edit.batch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.billing.BillingManager;
import app.imageutil.BitmapHelper;

import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicEditViewModel;
import com.dordarex.databinding.ActivityBatchEditBinding;
import com.dordarex.databinding.ToolAdjustImgBinding;
import com.dordarex.databinding.ToolEditBgBinding;
import com.dordarex.databinding.ToolEditOneSldierBinding;
import com.dordarex.databinding.ToolFilterImgBinding;
import com.dordarex.databinding.ToolNormalBoxBinding;
import com.dordarex.databinding.ToolSaveBatchImageBinding;
import com.dordarex.databinding.ToolTemplateListBinding;
import com.dordarex.edit.adapter.ToolBatchImageAdapter;
import com.dordarex.edit.adapter.ToolEditAdapter;
import com.dordarex.edit.adapter.ToolFilterAdapter;
import com.dordarex.edit.adapter.ToolGroupAdapter;
import com.dordarex.edit.adapter.ToolItemAdapter;
import com.dordarex.edit.adapter.ToolTemplateAdapter;
import com.dordarex.edit.batch.vm.BatchEditViewModel;
import com.dordarex.edit.edit.widget.view.ImageTextureView;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.subs.SubsActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rating.RateDialogManager;

import model.SegmentItem;

import util.StringDecoder;

import toolpanel.ItemBinder;
import toolpanel.ToolAdapters;

public final class BatchActivity extends BasicActivity<BatchEditViewModel, ActivityBatchEditBinding> {
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onImagePicked(result));
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public final List<SegmentItem> inputItems = new ArrayList<>();
    public ToolEditAdapter editAdapter;
    public ToolEditBgBinding editBgBinding;
    public ToolAdjustImgBinding adjustImgBinding;
    public ToolEditOneSldierBinding oneSliderBinding;
    public ToolFilterImgBinding filterImgBinding;
    public ToolFilterAdapter filterAdapter;
    public ToolTemplateListBinding templateListBinding;
    public ToolTemplateAdapter templateAdapter;
    public ToolGroupAdapter groupAdapter;
    public ToolNormalBoxBinding normalBoxBinding;
    public ToolSaveBatchImageBinding saveBatchBinding;
    public ToolBatchImageAdapter batchImageAdapter;

    public BatchActivity() {
    }

    public final void onImagePicked(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            Intrinsics.checkNotNull(data);
            ArrayList<LocalMedia> selected = data.getParcelableArrayListExtra(StringDecoder.decode(""));
            if (selected == null) {
                return;
            }
            if (selected.isEmpty()) {
                return;
            }
            Bitmap bitmap = BitmapHelper.loadScaledBitmap(this, selected.get(0).getPath());
            if (bitmap != null) {
                Intrinsics.checkNotNull(viewModel);
                String path = viewModel.getCacheDir() + StringDecoder.decode("")
                        + System.currentTimeMillis() + StringDecoder.decode("");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                Intrinsics.checkNotNull(viewModel);
                viewModel.startSavingBitmap(bitmap, path);
                if (editBgBinding != null) {
                    if (editBgBinding.opacitySlider.getValue() == 0.0F) {
                        editBgBinding.opacitySlider.setValue(255.0F);
                        Intrinsics.checkNotNull(viewModel);
                        viewModel.setLayerAlpha(255.0F);
                    }
                }
            }
        }
    }

    public final void initAdjustPanel() {
        adjustImgBinding = ToolAdjustImgBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(adjustImgBinding);
        adjustImgBinding.toolHeader.setRightClickListener(v -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.closePanel();
        });
        adjustImgBinding.exposureSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setExposure(value);
        });
        adjustImgBinding.contrastSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setContrast(value);
        });
        adjustImgBinding.saturationSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setSaturation(value);
        });
        adjustImgBinding.vibranceSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setVibrance(value);
        });
        adjustImgBinding.brightnessSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setBrightness(value);
        });
        adjustImgBinding.shadowSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setShadow(value);
        });
        adjustImgBinding.highlightSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setHighlight(value);
        });
    }

    public final void initEditPanel() {
        normalBoxBinding = ToolNormalBoxBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(normalBoxBinding);
        normalBoxBinding.toolHeader.setToolTitle(StringDecoder.decode(""));
        normalBoxBinding.itemRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        editAdapter = ToolAdapters.INSTANCE.batchEditAdapter(this);
        Intrinsics.checkNotNull(editAdapter);
        editAdapter.setOnItemSelectedListener(new ToolEditAdapter.ToolSelectListener() {
            @Override
            public boolean canSelect(int index) {
                return true;
            }

            @Override
            public void onSelected(String title) {
                // Tool titles are matched by their hash codes first
                switch (title.hashCode()) {
                    case -1256902502:
                        if (!title.equals(StringDecoder.decode(""))) {
                            return;
                        }

                        showTemplatePanel();
                        return;
                    case 2073735:
                        if (!title.equals(StringDecoder.decode(""))) {
                            return;
                        }

                        showBlurPanel();
                        return;
                    case 661270862:
                        if (!title.equals(StringDecoder.decode(""))) {
                            return;
                        }

                        showBackgroundPanel();
                        return;
                    case 1956520879:
                        if (!title.equals(StringDecoder.decode(""))) {
                            return;
                        }

                        showAdjustPanel();
                        return;
                    case 2104342424:
                        if (!title.equals(StringDecoder.decode(""))) {
                            return;
                        }

                        showFilterPanel();
                        return;
                    default:
                }
            }
        });
        Intrinsics.checkNotNull(normalBoxBinding);
        normalBoxBinding.itemRecycler.setAdapter(editAdapter);
        Intrinsics.checkNotNull(normalBoxBinding);
        normalBoxBinding.toolHeader.setRightClickListener(view -> {
        });
    }

    public final void initBackgroundPanel() {
        editBgBinding = ToolEditBgBinding.inflate(getLayoutInflater());
        ToolItemAdapter colorAdapter = new ToolItemAdapter(this, 0);
        Intrinsics.checkNotNull(editBgBinding);
        editBgBinding.colorRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        editBgBinding.colorRecycler.setAdapter(colorAdapter);
        colorAdapter.setListener(new ToolItemAdapter.ColorSelectListener() {
            @Override
            public void onBitmapSelected(int index, Drawable drawable) {
                ItemBinder.bindImage(this, index, drawable);
            }

            @Override
            public void onNoneSelected() {
                ItemBinder.resetItem(this);
            }

            @Override
            public void onColorSelected(String color) {
                Intrinsics.checkNotNull(viewModel);
                viewModel.startLoadingTemplate(color);
                Intrinsics.checkNotNull(editBgBinding);
                if (editBgBinding.opacitySlider.getValue() == 0.0F) {
                    Intrinsics.checkNotNull(editBgBinding);
                    editBgBinding.opacitySlider.setValue(255.0F);
                    Intrinsics.checkNotNull(viewModel);
                    viewModel.setLayerAlpha(255.0F);
                }

            }

            @Override
            public void onThreeColorSelected(int index, String colorStart, String colorEnd, String offsetHex) {
                ItemBinder.bindSelectable(this, index, colorStart, colorEnd, offsetHex);
            }

            @Override
            public void onTwoColorSelected(int index, String colorStart, String colorEnd) {
                ItemBinder.bindImageAndTitle(this, index, colorStart, colorEnd);
            }
        });
        ToolItemAdapter gradientAdapter = new ToolItemAdapter(this, 1);
        Intrinsics.checkNotNull(editBgBinding);
        editBgBinding.gradientRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        editBgBinding.gradientRecycler.setAdapter(gradientAdapter);
        gradientAdapter.setListener(new ToolItemAdapter.ColorSelectListener() {
            @Override
            public void onBitmapSelected(int index, Drawable drawable) {
                ItemBinder.bindImage(this, index, drawable);
            }

            @Override
            public void onNoneSelected() {
                ItemBinder.resetItem(this);
            }

            @Override
            public void onColorSelected(String color) {
                ItemBinder.bindTitle(this, color);
            }

            @Override
            public void onThreeColorSelected(int index, String colorStart, String colorEnd, String offsetHex) {
                Intrinsics.checkNotNull(viewModel);
                viewModel.startApplyLayer(index, colorStart, colorEnd, offsetHex);
                Intrinsics.checkNotNull(editBgBinding);
                if (editBgBinding.opacitySlider.getValue() == 0.0F) {
                    Intrinsics.checkNotNull(editBgBinding);
                    editBgBinding.opacitySlider.setValue(255.0F);
                    Intrinsics.checkNotNull(viewModel);
                    viewModel.setLayerAlpha(255.0F);
                }

            }

            @Override
            public void onTwoColorSelected(int index, String colorStart, String colorEnd) {
                Intrinsics.checkNotNull(viewModel);
                viewModel.startApplyLayer(index, colorStart, "", colorEnd);
                Intrinsics.checkNotNull(editBgBinding);
                if (editBgBinding.opacitySlider.getValue() == 0.0F) {
                    Intrinsics.checkNotNull(editBgBinding);
                    editBgBinding.opacitySlider.setValue(255.0F);
                    Intrinsics.checkNotNull(viewModel);
                    viewModel.setLayerAlpha(255.0F);
                }

            }
        });
        ToolItemAdapter picAdapter = new ToolItemAdapter(this, 2);
        Intrinsics.checkNotNull(editBgBinding);
        editBgBinding.picRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        editBgBinding.picRecycler.setAdapter(picAdapter);
        picAdapter.setListener(new ToolItemAdapter.ColorSelectListener() {
            @Override
            public void onBitmapSelected(int index, Drawable drawable) {
                Intrinsics.checkNotNull(viewModel);
                String path = viewModel.getCacheDir() + StringDecoder.decode("") + index + StringDecoder.decode("");
                if (FileUtils.isFileExists(path)) {
                    Bitmap cachedBitmap = ImageUtils.getBitmap(path);
                    if (cachedBitmap == null) {
                        Bitmap drawnBitmap = ImageUtils.drawable2Bitmap(drawable);
                        if (drawnBitmap != null) {
                            ImageUtils.save(drawnBitmap, path, Bitmap.CompressFormat.PNG);
                            Intrinsics.checkNotNull(viewModel);
                            viewModel.startSavingBitmap(drawnBitmap, path);
                            if (editBgBinding != null) {
                                Intrinsics.checkNotNull(editBgBinding);
                                if (editBgBinding.opacitySlider.getValue() == 0.0F) {
                                    Intrinsics.checkNotNull(editBgBinding);
                                    editBgBinding.opacitySlider.setValue(255.0F);
                                    Intrinsics.checkNotNull(viewModel);
                                    viewModel.setLayerAlpha(255.0F);
                                }
                            }
                        }
                    } else {
                        Intrinsics.checkNotNull(viewModel);
                        viewModel.startSavingBitmap(cachedBitmap, path);
                        if (editBgBinding != null) {
                            Intrinsics.checkNotNull(editBgBinding);
                            if (editBgBinding.opacitySlider.getValue() == 0.0F) {
                                Intrinsics.checkNotNull(editBgBinding);
                                editBgBinding.opacitySlider.setValue(255.0F);
                                Intrinsics.checkNotNull(viewModel);
                                viewModel.setLayerAlpha(255.0F);
                            }
                        }
                    }
                } else {
                    Bitmap drawnBitmap = ImageUtils.drawable2Bitmap(drawable);
                    if (drawnBitmap != null) {
                        ImageUtils.save(drawnBitmap, path, Bitmap.CompressFormat.PNG);
                        Intrinsics.checkNotNull(viewModel);
                        viewModel.startSavingBitmap(drawnBitmap, path);
                        if (editBgBinding != null) {
                            Intrinsics.checkNotNull(editBgBinding);
                            if (editBgBinding.opacitySlider.getValue() == 0.0F) {
                                Intrinsics.checkNotNull(editBgBinding);
                                editBgBinding.opacitySlider.setValue(255.0F);
                                Intrinsics.checkNotNull(viewModel);
                                viewModel.setLayerAlpha(255.0F);
                            }
                        }
                    }
                }

            }

            @Override
            public void onNoneSelected() {
                BatchActivity activity = BatchActivity.this;
                BitmapHelper.requestImagePermissions(activity, granted -> {
                    if (granted) {
                        BitmapHelper.openAlbumAll(activity, activity.pickerLauncher);
                    }
                });
            }

            @Override
            public void onColorSelected(String color) {
                ItemBinder.bindTitle(this, color);
            }

            @Override
            public void onThreeColorSelected(int index, String colorStart, String colorEnd, String offsetHex) {
                ItemBinder.bindSelectable(this, index, colorStart, colorEnd, offsetHex);
            }

            @Override
            public void onTwoColorSelected(int index, String colorStart, String colorEnd) {
                ItemBinder.bindImageAndTitle(this, index, colorStart, colorEnd);
            }
        });
        Intrinsics.checkNotNull(editBgBinding);
        editBgBinding.opacitySlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setLayerAlpha(value);
        });
        Intrinsics.checkNotNull(editBgBinding);
        editBgBinding.toolHeader.setRightClickListener(view -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.closePanel();
        });
    }

    public final void initBlurPanel() {
        oneSliderBinding = ToolEditOneSldierBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(oneSliderBinding);
        oneSliderBinding.toolHeader.setRightClickListener(view -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.closePanel();
        });
        oneSliderBinding.oneText.setText(StringDecoder.decode(""));
        oneSliderBinding.toolHeader.setToolTitle(StringDecoder.decode(""));
        oneSliderBinding.oneSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setBlurRadius(value);
        });
    }

    public final void initFilterPanel() {
        filterImgBinding = ToolFilterImgBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(filterImgBinding);
        filterImgBinding.filterRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        filterAdapter = new ToolFilterAdapter(this, (index, bitmap) -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.setLayerBitmap(index, bitmap);
            Intrinsics.checkNotNull(filterImgBinding);
            filterImgBinding.intensitySlider.setValue(50.0F);
        });
        filterImgBinding.filterRecycler.setAdapter(filterAdapter);
        filterImgBinding.toolHeader.setRightClickListener(view -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.closePanel();
        });
        filterImgBinding.intensitySlider.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.setFilterIntensity(value / slider.getValueTo());
        });
    }

    public final void initBatchPanel() {
        saveBatchBinding = ToolSaveBatchImageBinding.inflate(getLayoutInflater());
        batchImageAdapter = new ToolBatchImageAdapter();
        Intrinsics.checkNotNull(saveBatchBinding);
        saveBatchBinding.batchRecycler.setLayoutManager(ToolAdapters.createGridLayoutManager(this, 2));
        saveBatchBinding.batchRecycler.setAdapter(batchImageAdapter);
        saveBatchBinding.toolHeader.setRightClickListener(view -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.closePanel();
            Intrinsics.checkNotNull(batchImageAdapter);
            batchImageAdapter.clearImages();
            bitmaps.clear();
        });
        saveBatchBinding.saveAllBtnText.setText(StringDecoder.decode("") + bitmaps.size() + StringDecoder.decode(""));
        saveBatchBinding.saveAllBtnPro.setText(StringDecoder.decode("") + bitmaps.size() + StringDecoder.decode(""));
        if (BillingManager.Companion.isPurchased()) {
            saveBatchBinding.unSubsBtn.setVisibility(View.INVISIBLE);
            saveBatchBinding.saveAllBtnPro.setVisibility(View.VISIBLE);
        } else {
            saveBatchBinding.unSubsBtn.setVisibility(View.VISIBLE);
            saveBatchBinding.saveAllBtnPro.setVisibility(View.GONE);
        }

        saveBatchBinding.saveAllBtn.setOnClickListener(v -> saveAllImages());
        saveBatchBinding.saveAllBtnPro.setOnClickListener(v -> saveAllImages());
    }

    public final void initTemplatePanel() {
        templateListBinding = ToolTemplateListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(viewModel);
        HomeBean homeBean = viewModel.getHomeBean();
        ToolTemplateAdapter.TemplateSelectListener templateListener = (item, x, y) -> {
            if (item.isPro() && !BillingManager.Companion.isPurchased()) {
                Intent intent = new Intent(this, SubsActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
                return false;
            }
            Intrinsics.checkNotNull(viewModel);
            viewModel.openTemplate(item, x, y);
            return true;
        };
        templateAdapter = new ToolTemplateAdapter(this, homeBean, templateListener);
        Intrinsics.checkNotNull(templateListBinding);
        templateListBinding.templatePager.setUserInputEnabled(false);
        templateListBinding.templatePager.setAdapter(templateAdapter);
        templateListBinding.groupRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        Intrinsics.checkNotNull(viewModel);
        HomeBean groupHomeBean = viewModel.getHomeBean();
        ToolGroupAdapter.GroupSelectListener groupListener = (position) -> {
            Intrinsics.checkNotNull(templateListBinding);
            templateListBinding.templatePager.setCurrentItem(position, true);
        };
        groupAdapter = new ToolGroupAdapter(groupHomeBean, groupListener);
        templateListBinding.groupRecycler.setAdapter(groupAdapter);
        templateListBinding.toolHeader.setRightClickListener(view -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.closePanel();
        });
    }

    public final void saveAllImages() {
        if (BillingManager.Companion.isPurchased()) {
            showLoading();
            handler.postDelayed(this::saveBatch, 200L);
        } else {
            Intent intent = new Intent(this, SubsActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            startActivity(intent);
        }
    }

    public final void showAdjustPanel() {
        Intrinsics.checkNotNull(binding);
        if (!(binding.lottieView.getVisibility() == 0)) {
            if (adjustImgBinding == null) {
                this.initAdjustPanel();
            }

            Intrinsics.checkNotNull(viewModel);
            if (viewModel.isSaveEnabled()) {
                viewModel.editor.panelType = 11;
                BaseLayerInfo layer = viewModel.getFirstLayerInfo();
                if (layer != null) {
                    Intrinsics.checkNotNull(adjustImgBinding);
                    adjustImgBinding.exposureSlider.setValue(Math.min(layer.getExposureValue(), 100.0F));
                    adjustImgBinding.contrastSlider.setValue(Math.min(layer.getContrastValue(), 100.0F));
                    adjustImgBinding.saturationSlider.setValue(Math.min(layer.getSaturationValue(), 100.0F));
                    adjustImgBinding.brightnessSlider.setValue(Math.min(layer.getBrightnessValue(), 100.0F));
                    adjustImgBinding.shadowSlider.setValue(Math.min(layer.getShadowValue(), 100.0F));
                    adjustImgBinding.highlightSlider.setValue(Math.min(layer.getHighlightValue(), 100.0F));
                    adjustImgBinding.vibranceSlider.setValue(Math.min(layer.getVibranceValue(), 100.0F));
                }

                Intrinsics.checkNotNull(viewModel);
                viewModel.editor.showPanel(this.adjustImgBinding, 2, false);
            }
        }
    }

    public final void showEditPanel() {
        if (normalBoxBinding == null) {
            this.initEditPanel();
        }

        Intrinsics.checkNotNull(normalBoxBinding);
        normalBoxBinding.layerShadow.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNull(viewModel);
        viewModel.editor.showRootPanel(normalBoxBinding, 0, true);
        this.showTemplatePanel();
    }

    public final void showBlurPanel() {
        Intrinsics.checkNotNull(binding);
        if (!(binding.lottieView.getVisibility() == 0)) {
            if (oneSliderBinding == null) {
                this.initBlurPanel();
            }

            Intrinsics.checkNotNull(viewModel);
            if (viewModel.isSaveEnabled()) {
                viewModel.editor.panelType = 12;
                BaseLayerInfo layer = viewModel.getFirstLayerInfo();
                if (layer != null) {
                    Intrinsics.checkNotNull(oneSliderBinding);
                    oneSliderBinding.oneSlider.setValue(layer.getBlurRadius());
                }

            }

            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.showPanel(this.oneSliderBinding, 0, false);
        }
    }

    public final void showBackgroundPanel() {
        Intrinsics.checkNotNull(binding);
        if (!(binding.lottieView.getVisibility() == 0)) {
            if (editBgBinding == null) {
                this.initBackgroundPanel();
            }

            Intrinsics.checkNotNull(viewModel);
            if (viewModel.isPreviewEnabled()) {
                viewModel.editor.panelType = 10;
                Intrinsics.checkNotNull(editBgBinding);
                Slider opacitySlider = editBgBinding.opacitySlider;
                BaseLayerInfo layer = viewModel.getFirstLayerInfo();
                Intrinsics.checkNotNull(layer);
                opacitySlider.setValue(Math.min(layer.getAlpha() * 255.0F, 255.0F));
                Intrinsics.checkNotNull(viewModel);
                viewModel.editor.showPanel(this.editBgBinding, 2, false);
            }
        }
    }

    public final void showFilterPanel() {
        Intrinsics.checkNotNull(binding);
        if (!(binding.lottieView.getVisibility() == 0)) {
            if (filterImgBinding == null) {
                this.initFilterPanel();
            }

            Intrinsics.checkNotNull(viewModel);
            if (viewModel.isBatchEnabled()) {
                viewModel.editor.panelType = 13;
                BaseLayerInfo layer = viewModel.getFirstLayerInfo();
                if (layer != null) {
                    Intrinsics.checkNotNull(filterAdapter);
                    filterAdapter.setSelectedPosition(layer.getFilterIndex());
                    Intrinsics.checkNotNull(filterImgBinding);
                    filterImgBinding.intensitySlider.setValue(Math.min(layer.getFilterIntensity() * 100.0F, 100.0F));
                }

                Intrinsics.checkNotNull(viewModel);
                viewModel.editor.showPanel(this.filterImgBinding, 2, false);
            }
        }
    }

    public final void showBatchPanel() {
        if (saveBatchBinding == null) {
            this.initBatchPanel();
        }

        Intrinsics.checkNotNull(viewModel);
        viewModel.editor.panelType = 3;
        Intrinsics.checkNotNull(batchImageAdapter);
        batchImageAdapter.setImages(viewModel.getAspectRatio(), bitmaps);
        viewModel.editor.showPanel(this.saveBatchBinding, 4, false);
    }

    public final void showTemplatePanel() {
        if (templateListBinding == null) {
            this.initTemplatePanel();
        }

        Intrinsics.checkNotNull(viewModel);
        viewModel.editor.panelType = 0;
        viewModel.editor.showPanel(this.templateListBinding, 1, false);
    }

    private void updateContentMargin() {
        Intrinsics.checkNotNull(binding);
        ViewGroup.LayoutParams layoutParams = binding.scrollContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
        Intrinsics.checkNotNull(viewModel);
        params.bottomMargin = viewModel.editor.getPanelHeight() + ConvertUtils.dp2px(20.0F);
        binding.scrollContainer.setLayoutParams(params);
        ImageTextureView.observeLayout(this, binding.getRoot(), this::loadInputMedia);
    }

    private void loadInputMedia() {
        Intrinsics.checkNotNull(viewModel);
        BatchEditViewModel model = viewModel;
        Intrinsics.checkNotNull(binding);
        FrameLayout container = binding.frameContainer;
        model.createEditors(this.inputItems, container);
    }

    private void saveBatch() {
        Intrinsics.checkNotNull(viewModel);
        viewModel.queueBitmapsForSave(this.bitmaps);
    }

    private void finishWithResult() {
        this.setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private void onSaveIconClicked() {
        Intrinsics.checkNotNull(viewModel);
        if (viewModel.editor.isAnimating) {
            return;
        }
        Intrinsics.checkNotNull(binding);
        if (binding.lottieView.getVisibility() == 0) {
            return;
        }
        if (viewModel.editor.panelType == 3) {
            return;
        }
        if (normalBoxBinding == null) {
            this.showEditPanel();
        } else {
            Intrinsics.checkNotNull(viewModel);
            viewModel.editor.backToRootPanel();
        }
        showLoading();
        this.bitmaps.clear();
        handler.postDelayed(() -> {
            Intrinsics.checkNotNull(viewModel);
            viewModel.requestResetCache();
        }, 300L);
    }

    @Override
    public void initData() {
        RateDialogManager.getInstance().markPrompted();
        Intent intent = this.getIntent();
        if (intent != null) {
            ArrayList<SegmentItem> parcelableData = intent.getParcelableArrayListExtra(StringDecoder.decode(""));
            Intrinsics.checkNotNull(parcelableData);
            this.inputItems.addAll(parcelableData);
        }

        if (this.inputItems.size() == 0) {
            this.setResult(Activity.RESULT_CANCELED);
            this.finish();
        } else {
            Intrinsics.checkNotNull(viewModel);
            BasicEditViewModel editViewModel = viewModel;
            Intrinsics.checkNotNull(binding);
            editViewModel.initEditor(binding.toolBox, 1);
            binding.scrollContainer.post(this::updateContentMargin);
            this.showEditPanel();
        }
    }

    @Override
    public View getStatusBarView() {
        Intrinsics.checkNotNull(binding);
        View statusView = binding.statusView;
        return statusView;
    }

    @Override
    public void initListener() {
        Intrinsics.checkNotNull(binding);
        binding.iconBack.setOnClickListener(v -> onBackPressed());
        binding.iconSave.setOnClickListener(v -> onSaveIconClicked());
    }

    @Override
    public void initView() {
        Intrinsics.checkNotNull(viewModel);
        LiveData<String> pathLiveData = viewModel.getPathLiveData();
        pathLiveData.observe(this, path -> {
            if (templateAdapter != null) {
                templateAdapter.clearSelection();
            }
        });
        Intrinsics.checkNotNull(viewModel);
        LiveData<Integer> stateLiveData = viewModel.getStateLiveData();
        stateLiveData.observe(this, state -> {
            Intrinsics.checkNotNull(binding);
            if (state == null || state != 2) {
                binding.lottieView.cancelAnimation();
                binding.lottieView.setVisibility(View.GONE);
            } else {
                binding.lottieView.setVisibility(View.VISIBLE);
                binding.lottieView.playAnimation();
            }
        });
        Intrinsics.checkNotNull(viewModel);
        LiveData<Boolean> readyLiveData = viewModel.getReadyLiveData();
        readyLiveData.observe(this, done -> {
            Intrinsics.checkNotNull(done);
            if (done) {
                handler.postDelayed(() -> {
                    dismissLoading();
                    ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
                    Intrinsics.checkNotNull(viewModel);
                    viewModel.editor.closePanel();
                    Intrinsics.checkNotNull(batchImageAdapter);
                    batchImageAdapter.clearImages();
                    bitmaps.clear();
                    Intrinsics.checkNotNull(viewModel);
                    viewModel.editor.onSaveFinished(this);
                }, 300L);
            }
        });
        Intrinsics.checkNotNull(viewModel);
        LiveData<List<Bitmap>> bitmapsLiveData = viewModel.getBitmapsLiveData();
        bitmapsLiveData.observe(this, list -> {
            Intrinsics.checkNotNull(list);
            bitmaps.addAll(list);
            handler.postDelayed(() -> {
                dismissLoading();
                showBatchPanel();
            }, 100L);
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(StringDecoder.decode("")).navigationBarColor(StringDecoder.decode("")).statusBarDarkFont(true).navigationBarDarkIcon(true).statusBarView(this.getStatusBarView()).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        Intrinsics.checkNotNull(viewModel);
        viewModel.resumeAllEditors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intrinsics.checkNotNull(viewModel);
        viewModel.editor.release();
    }

    @Override
    public void onBackPressed() {
        Intrinsics.checkNotNull(viewModel);
        if (!viewModel.editor.isAnimating) {
            if (normalBoxBinding == null) {
                this.showEditPanel();
            } else {
                int backState = viewModel.editor.handleBack(false);
                if (backState != 1) {
                    if (backState > 1) {
                        return;
                    }

                    viewModel.saveProjects();
                    Intrinsics.checkNotNull(binding);
                    binding.lottieView.playAnimation();
                    binding.lottieView.setVisibility(View.VISIBLE);
                    // Wait between 500 ms and 1500 ms, depending on the number of items
                    handler.postDelayed(this::finishWithResult, Math.max(500L, Math.min(1500L, this.inputItems.size() * 200L)));
                }
            }
        }
    }
}
