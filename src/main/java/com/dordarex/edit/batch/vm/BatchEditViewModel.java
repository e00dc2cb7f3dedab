package com.dordarex.edit.batch.vm;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.ai.cut.R;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicEditViewModel;
import com.dordarex.basic.ResourceRepository;
import com.dordarex.edit.bean.TemplateBean;
import com.dordarex.edit.util.db.ProjectDatabase;
import com.dordarex.edit.util.db.ProjectEntity;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.main.bean.TemplateHomeBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ZipUtils;

import loader.LayerInfoLoader;

import util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;

import layer.LayerComposer;

import download.font.DownloadHelper;

import app.edit.layer.BgLayer;
import app.edit.layer.LayerView;

import app.imageutil.BitmapHelper;

import app.util2.PrefsHelper;

import model.SegmentItem;

public final class BatchEditViewModel extends BasicEditViewModel implements LayerComposer.PageListener {
    private static final int PLAYBACK_DELAY_MS = 100;
    private static final int SAVE_BITMAP_DELAY_MS = 120;

    public final int msgSaveBitmaps = 2;
    public final int msgResetCache = 3;
    public final int msgLoadTemplate = 4;
    public final int msgSaveProjects = 5;
    @SuppressLint("StaticFieldLeak")
    @Nullable
    public FrameLayout container;
    public int canvasWidth = 1080;
    public int canvasHeight = 1080;
    public float cellWidth;
    public float cellHeight;
    @Nullable
    public Bitmap frameBitmap;
    public int state;
    @NonNull
    public MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    @NonNull
    public final List<Bitmap> bitmapCache = new ArrayList<>();
    @NonNull
    public MutableLiveData<String> pathLiveData = new MutableLiveData<>();
    @NonNull
    public String templateName = "";
    @NonNull
    public final List<LayerComposer> editors = new ArrayList<>();
    @NonNull
    public final List<ProjectEntity> projects = new ArrayList<>();
    @NonNull
    public final Handler mainHandler;
    public float viewWidth;
    public float viewHeight;
    public final Handler workHandler;
    @NonNull
    public final List<Bitmap> pendingBitmaps = new ArrayList<>();
    @NonNull
    public MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<List<Bitmap>> bitmapsLiveData = new MutableLiveData<>();

    public final String cacheDir;

    public BatchEditViewModel() {
        mainHandler = new Handler(Looper.getMainLooper());
        cacheDir = BasicApplication.templateDir + StringDecoder.decode("");
        FileUtils.createOrExistsDir(cacheDir);
        BatchEditViewModel model = this;
        workHandler = new Handler(getLooper(), msg -> handleMessage(model, msg));
    }

    public final boolean isBatchEnabled() {
        return true;
    }

    public final boolean isSaveEnabled() {
        return true;
    }

    public final boolean isPreviewEnabled() {
        return true;
    }

    public final void setBlurRadius(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setBlurRadius(p1);
            }
        }
    }

    public final void setBrightness(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setBrightness(p1);
            }
        }
    }

    public final void setContrast(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setContrast(p1);
            }
        }
    }

    public final void setExposure(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setExposure(p1);
            }
        }
    }

    public final void setLayerBitmap(int p1, @NonNull Bitmap p2) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setFilterBitmap(p1, p2);
            }
        }
    }

    public final void setFilterIntensity(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setFilterIntensity(p1);
            }
        }
    }

    public final void setHighlight(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setHighlight(p1);
            }
        }
    }

    public final void setLayerAlpha(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getBackgroundLayer() != null) {
                LayerView layerView = mEdit.getBackgroundLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setLayerAlpha(p1);
            }
        }
    }

    public final void setSaturation(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setSaturation(p1);
            }
        }
    }

    public final void setShadow(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setShadow(p1);
            }
        }
    }

    public final void setVibrance(float p1) {
        for (LayerComposer mEdit : this.editors) {
            if (mEdit.getImageLayer() != null) {
                LayerView layerView = mEdit.getImageLayer();
                Intrinsics.checkNotNull(layerView);
                layerView.setVibrance(p1);
            }
        }
    }

    public final void requestResetCache() {
        workHandler.sendEmptyMessage(msgResetCache);
    }

    @NonNull
    public final String getCacheDir() {
        return cacheDir;
    }

    @Override
    public void onLayerReady(int index) {
        if (index >= editors.size() - 1) {
            requestSaveProjects();
            state = 0;
            stateLiveData.setValue(0);
        } else {
            mainHandler.postDelayed(() -> commitNextEditor(BatchEditViewModel.this, index), PLAYBACK_DELAY_MS);
        }
    }

    @Override
    public void onLayerFallback(int index) {
        if (index >= editors.size() - 1) {
            requestSaveProjects();
            state = 0;
            stateLiveData.setValue(0);
        } else {
            mainHandler.postDelayed(() -> playNextEditor(BatchEditViewModel.this, index), PLAYBACK_DELAY_MS);
        }
    }

    @Override
    public void setToolOpera(boolean p1, int p2) {
    }

    @Nullable
    public final BaseLayerInfo getFirstLayerInfo() {
        return editors.get(0).getSelectedLayerInfo();
    }

    @NonNull
    public final HomeBean getHomeBean() {
        return ResourceRepository.getInstance().getHomeBean();
    }

    public final void createEditors(@NonNull List<? extends SegmentItem> segments,
                                    @NonNull FrameLayout layerFrameLayout) {
        Intrinsics.checkNotNullParameter(segments, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(layerFrameLayout, StringDecoder.decode(""));
        container = layerFrameLayout;
        state = 1;
        rebuildBackground();
        for (SegmentItem segment : segments) {
            ImageView preview = new ImageView(layerFrameLayout.getContext());
            preview.setImageBitmap(frameBitmap);
            LayerComposer layer = new LayerComposer(layerFrameLayout, segment, preview);
            layer.setListener(this);
            layer.setSize(canvasWidth, canvasHeight, frameBitmap);

            String createDate = "-" + System.currentTimeMillis();
            ProjectEntity entity = new ProjectEntity();
            entity.setCreateDate(createDate);
            entity.setProjectPath(segment.getOutputDir());
            entity.setProjectName(StringDecoder.decode("") + segment.getName());
            entity.setProjectPreviewImg(segment.getOutputDir() + StringDecoder.decode("") + entity.getProjectName() + StringDecoder.decode(""));
            entity.setPreviewSign("");
            entity.setCanvasWidth(canvasWidth);
            entity.setCanvasHeight(canvasHeight);
            projects.add(entity);

            editors.add(layer);
        }
        commitEditorAt(0);
    }

    public final void rebuildBackground() {
        cellWidth = container.getWidth() / 2.0f;
        cellHeight = 1 * cellWidth;
        float itemLeft;
        float itemTop;
        float aspectRatio = (float) canvasWidth / (float) canvasHeight;
        if (aspectRatio >= 1.0f) {
            float itemWidth = cellWidth - ConvertUtils.dp2px(12.0f);
            float itemHeight = itemWidth * (float) canvasHeight / (float) canvasWidth;
            itemLeft = ConvertUtils.dp2px(6.0f);
            itemTop = (cellHeight - itemHeight) / 2.0f;
        } else {
            float itemHeight = cellHeight - ConvertUtils.dp2px(12.0f);
            float itemWidth = itemHeight * (float) canvasWidth / (float) canvasHeight;
            itemTop = ConvertUtils.dp2px(6.0f);
            itemLeft = (cellWidth - itemWidth) / 2.0f;
        }
        frameBitmap = Bitmap.createBitmap((int) cellWidth, (int) cellHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frameBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint background = new Paint();
        background.setAntiAlias(true);
        background.setColor(ContextCompat.getColor(container.getContext(), R.color.main_bg));
        canvas.drawRect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight(), background);

        Paint shadow = new Paint();
        shadow.setAntiAlias(true);
        shadow.setColor(Color.BLACK);
        shadow.setShadowLayer(5.0f,
                ConvertUtils.dp2px(5.0f), ConvertUtils.dp2px(5.0f),
                ContextCompat.getColor(container.getContext(),R.color.window_shadow));
        canvas.drawRoundRect(itemLeft + 2, itemTop + 2,
                cellWidth - itemLeft - 2, cellHeight - itemTop - 2,
                ConvertUtils.dp2px(12.0f), ConvertUtils.dp2px(12.0f), shadow);
        shadow.clearShadowLayer();
        shadow.setColor(Color.TRANSPARENT);
        shadow.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(itemLeft, itemTop,
                cellWidth - itemLeft, cellHeight - itemTop,
                ConvertUtils.dp2px(10.0f), ConvertUtils.dp2px(10.0f), shadow);
    }

    public static final boolean handleMessage(BatchEditViewModel model, Message message) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        if (message.what == model.msgSaveProjects) {
            if (BillingManager.Companion.isPurchased()) {
                for (int i = 0; i < model.projects.size(); i++) {
                    ProjectEntity project = model.projects.get(i);
                    LayerComposer editor = model.editors.get(i);
                    List<BaseLayerInfo> layerInfos = new ArrayList<>();
                    for (LayerView view : editor.getLayers()) {
                        Intrinsics.checkNotNull(view);
                        BaseLayerInfo info = view.getLayerInfo();
                        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(""));
                        layerInfos.add(info);
                    }
                    project.setLayerInfo(model.gson.toJson(layerInfos));
                    String path = project.getProjectPreviewImg();
                    Bitmap previewBitmap = editor.renderBitmap();
                    ImageUtils.save(previewBitmap, path, Bitmap.CompressFormat.PNG);
                    project.setPreviewSign("-" + System.currentTimeMillis());
                    project.setEditDate("-" + System.currentTimeMillis());
                }
                model.saveProjects();
            }
        } else if (message.what == model.msgSaveBitmaps) {
            for (int i = 0; i < model.pendingBitmaps.size(); i++) {
                Bitmap previewBitmap = model.pendingBitmaps.get(i);
                if (previewBitmap != null) {
                    int index = i + 1;
                    BitmapHelper.saveBitmapIndexed(previewBitmap, index);
                }
            }
            model.pendingBitmaps.clear();
            model.readyLiveData.postValue(Boolean.TRUE);
        } else if (message.what == model.msgResetCache) {
            model.bitmapCache.clear();
            model.renderBitmapsFrom(0);
        } else if (message.what == model.msgLoadTemplate) {
            Object obj = message.obj;
            Intrinsics.checkNotNull(obj, StringDecoder.decode(""));
            String path = (String) obj;
            model.loadTemplateFile(path);
        }
        return false;
    }

    public final void startLoadingTemplate(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        loadTemplateAt(path, 0);
    }

    public final void loadTemplateAt(String path, int index) {
        if (index >= editors.size()) return;
        BgLayer background = editors.get(index).getBackgroundLayer();
        Intrinsics.checkNotNull(background);
        BatchEditViewModel model = this;
        background.setColorBackgroundFull(path, canvasWidth, canvasHeight,
            () -> loadNextTemplate(model, path, index));
    }

    public static final void loadNextTemplate(BatchEditViewModel model, String path, int index) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        model.loadTemplateAt(path, index + 1);
    }

    public final void requestTemplateLoad(String path) {
        if (state > 0) {
            return;
        }
        if (canvasWidth != (int) viewWidth || canvasHeight != (int) viewHeight) {
            canvasWidth = (int) viewWidth;
            canvasHeight = (int) viewHeight;
            rebuildBackground();
            for (LayerComposer editor : editors) {
                editor.setSize(canvasWidth, canvasHeight, frameBitmap);
            }
        }
        Message message = Message.obtain();
        message.obj = path;
        message.what = msgLoadTemplate;
        workHandler.sendMessage(message);
        pathLiveData.setValue(path);
    }

    public final void loadTemplateFile(String templateDir) {
        Intrinsics.checkNotNullParameter(templateDir, StringDecoder.decode(""));
        String templateFile = templateDir + StringDecoder.decode("");
        String json;
        try {
            json = FileIOUtils.readFile2String(templateFile);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (json != null) {
            TemplateBean templateBean = null;
            try {
                templateBean = gson.fromJson(json, TemplateBean.class);
            } catch (Exception ignored) {
            }
            if (templateBean == null) {
                return;
            }
            state = 2;
            stateLiveData.postValue(2);
            List<BaseLayerInfo> layerInfos = LayerInfoLoader.loadTemplateLayers(templateDir, templateBean);
            for (LayerComposer layerComposer : editors) {
                Intrinsics.checkNotNullExpressionValue(layerInfos, StringDecoder.decode(""));
                layerComposer.setLayers(layerInfos);
            }
            state = 1;
            stateLiveData.postValue(1);
            BatchEditViewModel model = this;
            new Handler(Looper.getMainLooper()).post(() -> restartPlayback(model));
        }
    }

    public static final void restartPlayback(BatchEditViewModel model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        model.playEditorAt(0);
    }

    public final void openTemplate(@NonNull TemplateHomeBean templateHomeBean,
                                   float templateWidth,
                                   float templateHeight) {
        Intrinsics.checkNotNullParameter(templateHomeBean, StringDecoder.decode(""));
        if (state > 0) {
            return;
        }
        if (kotlin.text.StringsKt.equals(templateName, templateHomeBean.getTemplateName(), true)) {
            return;
        }
        viewWidth = templateWidth;
        viewHeight = templateHeight;
        String sign = templateHomeBean.getTemplateName() + '-' + templateHomeBean.getVersion();
        String templatePath = BasicApplication.materialDir + StringDecoder.decode("") + sign + StringDecoder.decode("");
        if (PrefsHelper.getInt(sign, -1) == 1) {
            if (FileUtils.isFileExists(templatePath)) {
                unzipAndApplyTemplate(templateHomeBean, templatePath);
            } else {
                PrefsHelper.putInt(sign, -1);
                downloadTemplate(templateHomeBean);
            }
        } else {
            downloadTemplate(templateHomeBean);
        }
    }

    public final void downloadTemplate(@NonNull TemplateHomeBean templateHomeBean) {
        DownloadHelper.downloadTemplate(templateHomeBean, new TemplateDownloadCallback(templateHomeBean, this));
    }

    public static final void handleDownloadedTemplate(BatchEditViewModel model,
                                                      TemplateHomeBean templateHomeBean, String zipPath) {
        model.unzipAndApplyTemplate(templateHomeBean, zipPath);
    }

    public final void unzipAndApplyTemplate(TemplateHomeBean templateHomeBean, String zipPath) {
        String templateName = templateHomeBean.getTemplateName();
        Intrinsics.checkNotNullExpressionValue(templateName, StringDecoder.decode(""));
        BatchEditViewModel.this.templateName = templateName;
        String tag = StringDecoder.decode("") + templateHomeBean.getTemplateName();
        String path = cacheDir + "/" + tag;
        if (!isInsideDir(cacheDir, path) || !isInsideDir(cacheDir, path + "/" + tag)) {
            pathLiveData.setValue(null);
            return;
        }
        if (FileUtils.isFileExists(path)) {
            requestTemplateLoad(path + "/" + tag);
            return;
        }
        try {
            ZipUtils.unzipFile(zipPath, path);
            requestTemplateLoad(path + "/" + tag);
        } catch (IOException e) {
            e.printStackTrace();
            pathLiveData.setValue(null);
        }
    }

    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        DownloadHelper.cancelDownload();
        mainHandler.removeCallbacksAndMessages(null);
        workHandler.removeCallbacksAndMessages(null);
        frameBitmap = null;
        container = null;
        for (LayerComposer layerComposer : editors) {
            layerComposer.clearLayers();
        }
        editors.clear();
    }

    public static final void cacheEditorBitmap(BatchEditViewModel model, int index) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        Bitmap bitmap = model.editors.get(index).renderClippedBitmap();
        model.bitmapCache.add(bitmap);
        model.mainHandler.post(() -> renderEditorAt(model, index));
    }

    public static final void renderEditorAt(BatchEditViewModel model, int index) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        model.editors.get(index).loadLayersFrom(0, new RenderProgressCallback(model));
    }

    public final void renderBitmapsFrom(int fromIndex) {
        if (fromIndex >= editors.size()) {
            bitmapsLiveData.postValue(bitmapCache);
            return;
        }
        editors.get(fromIndex).prepareLayers();
        BatchEditViewModel model = this;
        workHandler.postDelayed(() -> cacheEditorBitmap(model, fromIndex), 200L);
    }

    public static final void renderNextBitmap(BatchEditViewModel model, int nextIndex) {
        model.renderBitmapsFrom(nextIndex);
    }

    public final void commitEditorAt(int index) {
        if (index >= editors.size()) {
            onLayerReady(index);
            return;
        }
        editors.get(index).layoutViews();
    }

    public static final void commitNextEditor(BatchEditViewModel model, int currentIndex) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        model.commitEditorAt(currentIndex + 1);
    }

    public final void playEditorAt(int index) {
        if (index >= editors.size()) {
            onLayerFallback(index);
            return;
        }
        editors.get(index).reset();
    }

    public static final void playNextEditor(BatchEditViewModel model, int currentIndex) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        model.playEditorAt(currentIndex + 1);
    }

    public final void queueBitmapsForSave(List<Bitmap> bitmapsToSave) {
        pendingBitmaps.clear();
        pendingBitmaps.addAll(bitmapsToSave);
        workHandler.sendEmptyMessage(msgSaveBitmaps);
    }

    public final void startSavingBitmap(@NonNull Bitmap bitmap, @NonNull String path) {
        Intrinsics.checkNotNullParameter(bitmap, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        saveBitmapAt(bitmap, path, 0);
    }

    public final void saveBitmapAt(final Bitmap bmp, final String path, final int index) {
        if (index >= editors.size()) return;
        BgLayer background = editors.get(index).getBackgroundLayer();
        Intrinsics.checkNotNull(background);
        BatchEditViewModel model = this;
        background.setImageBackgroundFit(bmp, path, canvasWidth, canvasHeight,
                () -> scheduleSaveBitmapNext(model, bmp, path, index));
    }

    public static final void scheduleSaveBitmapNext(BatchEditViewModel model,
                                                    Bitmap bmp, String path, int index) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bmp, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        model.mainHandler.postDelayed(() -> saveBitmapNext(model, bmp, path, index), SAVE_BITMAP_DELAY_MS);
    }

    public static final void saveBitmapNext(BatchEditViewModel model, Bitmap bmp, String path, int index) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bmp, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        model.saveBitmapAt(bmp, path, index + 1);
    }

    public final void requestSaveProjects() {
        workHandler.sendEmptyMessage(msgSaveProjects);
    }

    public final void saveProjects() {
        if (!BillingManager.Companion.isPurchased()) {
            return;
        }
        for (ProjectEntity mProject : projects) {
            if (mProject.getProjectId() == 0) {
                long newId = ProjectDatabase.getProjectDao().insert(mProject);
                mProject.setProjectId(newId);
            } else {
                ProjectDatabase.getProjectDao().update(mProject);
            }
        }
    }

    @NonNull
    public final MutableLiveData<List<Bitmap>> getBitmapsLiveData() {
        return bitmapsLiveData;
    }

    @NonNull
    public final MutableLiveData<Integer> getStateLiveData() {
        return stateLiveData;
    }

    @NonNull
    public final MutableLiveData<Boolean> getReadyLiveData() {
        return readyLiveData;
    }

    @NonNull
    public final MutableLiveData<String> getPathLiveData() {
        return pathLiveData;
    }

    public final float getAspectRatio() {
        return (float) canvasWidth / (float) canvasHeight;
    }

    @Override
    public int getToolPanelType(int p1) {
        return 0;
    }

    @Override
    public void setExporting(boolean p1) {
    }

    public final void startApplyLayer(int rotation, @NonNull String startColor,
                                      @NonNull String centerColor, @NonNull String endColor) {
        Intrinsics.checkNotNullParameter(startColor, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(centerColor, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(endColor, StringDecoder.decode(""));
        applyLayerAt(rotation, startColor, centerColor, endColor, 0);
    }

    public final void applyLayerAt(final int rotation, final String startColor, final String centerColor, final String endColor, final int index) {
        if (index >= editors.size()) return;
        BgLayer background = editors.get(index).getBackgroundLayer();
        Intrinsics.checkNotNull(background);
        BatchEditViewModel model = this;
        background.setGradientBackgroundFull(rotation, startColor, centerColor, endColor, canvasWidth, canvasHeight,
                () -> applyLayerNext(model, rotation, startColor, centerColor, endColor, index));
    }

    public static final void applyLayerNext(BatchEditViewModel model, int rotation,
                                            String startColor, String centerColor, String endColor, int index) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(startColor, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(centerColor, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(endColor, StringDecoder.decode(""));
        model.applyLayerAt(rotation, startColor, centerColor, endColor, index + 1);
    }

    public final void resumeAllEditors() {
        for (LayerComposer layerComposer : editors) {
            layerComposer.resumeLayers();
        }
    }
}
