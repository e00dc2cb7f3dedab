package com.dordarex.edit.edit.vm;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ai.cut.R;
import com.dordarex.basic.BasicEditViewModel;
import com.dordarex.edit.bean.FilterItemBean;
import com.dordarex.edit.bean.OperateBean;
import com.dordarex.edit.bean.TemplateBean;
import com.dordarex.edit.edit.widget.view.MEditView;
import com.dordarex.edit.edit.widget.view.LayerController;
import com.dordarex.edit.util.db.ProjectDatabase;
import com.dordarex.edit.util.db.ProjectEntity;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.edit.util.info.BgLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.dordarex.edit.util.info.ShapeLayerInfo;
import com.dordarex.edit.util.info.TextLayerInfo;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

import app.billing.BillingManager;
import app.edit.layer.BgLayer;
import app.edit.layer.LayerView;
import app.edit.layer.ShapeLayer;
import app.edit.layer.TextLayer;
import loader.LayerInfoLoader;
import util.StringDecoder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页面核心 ViewModel（有操作记录功能）
 */
public class EditViewModel extends BasicEditViewModel implements LayerController {

    // 图层编辑画布
    public LayerController editCanvas;
    // 预览图位图数据
    public MutableLiveData<Bitmap> previewBitmap = new MutableLiveData<>();
    // 项目实体
    public ProjectEntity project;
    // 临时保存的操作记录
    public OperateBean pendingOperation;
    // 项目路径
    public String projectPath;

    // 加载项目时的画布尺寸
    public int lastCanvasWidth;
    public int lastCanvasHeight;

    public final Handler handler2;

    public EditViewModel() {
        handler2 = new Handler(getLooper(), message -> handleMessage(message));
        updateUndoRedoState();
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 保存当前项目
                saveLayerInfoToProject();
                saveUndoRedoToProject();
                if ((project.getUndoInfo() == null || TextUtils.isEmpty(project.getUndoInfo()))
                        && (project.getRedoInfo() == null || TextUtils.isEmpty(project.getRedoInfo())))
                    return false;
                saveProjectPreview();
                saveProjectToDatabase();
                break;

            case 1:
                // 保存预览图
                String previewImgPath = project.getProjectPreviewImg();
                Bitmap previewBitmap = getPreviewBitmap();
                if (previewBitmap != null)
                    ImageUtils.save(previewBitmap, previewImgPath, Bitmap.CompressFormat.PNG);
                break;

            case 2:
                // 保存项目图层信息
                saveLayerInfoToProject();
                saveUndoRedoToProject();
                if ((project.getUndoInfo() == null || TextUtils.isEmpty(project.getUndoInfo()))
                        && (project.getRedoInfo() == null || TextUtils.isEmpty(project.getRedoInfo())))
                    return false;
                if (project.getPreviewSign() == null || TextUtils.isEmpty(project.getPreviewSign())) {
                    // 首次保存，创建标记并通知预览保存
                    String previewSign = StringDecoder.decode("") + System.currentTimeMillis();
                    project.setPreviewSign(previewSign);
                    saveProjectToDatabase();
                    requestPreviewSave();
                } else {
                    saveProjectToDatabase();
                }
                break;

            case 3:
                // 触发预览图更新
                Bitmap bitmapUpdated = editCanvas.captureBitmap();
                if (bitmapUpdated == null)
                    return false;
                this.previewBitmap.postValue(bitmapUpdated);
                requestRender();
                break;
        }
        return false;
    }

    /**
     * 是否初始化项目
     * @return 是否成功
     */
    public boolean initProject() {
        if (project == null) {
            return loadFromDatabase();
        } else {
            if (project.getLayerInfo() == null || TextUtils.isEmpty(project.getLayerInfo())) {
                return loadFromTemplate();
            } else {
                return loadFromDatabase();
            }
        }
    }

    public String getProjectPath() {
        return projectPath;
    }

    /**
     * 创建项目
     */
    public void createProject(LayerController controller, String projectPath, String projectName) {
        initNewProject(controller, projectPath, projectName, 1600, 1600);
    }

    /**
     * 初始化新项目
     */
    public void initNewProject(LayerController controller, String projectPath, String projectName, int canvasWidth, int canvasHeight) {
        this.editCanvas = controller;
        String createDate = StringDecoder.decode("") + System.currentTimeMillis();
        this.projectPath = projectPath;
        project = new ProjectEntity();
        project.setCreateDate(createDate);
        project.setProjectPath(this.projectPath);
        project.setProjectName(projectName);
        String projectPreviewImg = this.projectPath + StringDecoder.decode("") + project.getProjectName() + StringDecoder.decode("");
        project.setProjectPreviewImg(projectPreviewImg);
        project.setPreviewSign("");
        project.setCanvasWidth(canvasWidth);
        project.setCanvasHeight(canvasHeight);
    }

    /**
     * 加载已有项目
     * @param controller 编辑画布
     * @param id 项目ID
     * @return 是否加载成功
     */
    public boolean loadProjectById(LayerController controller, long id) {
        this.editCanvas = controller;
        project = ProjectDatabase.getProjectDao().getProjectById(id);
        if (project == null)
            return false;
        projectPath = project.getProjectPath();
        return true;
    }

    /**
     * 更新撤销/重做按钮状态
     */
    public final void updateUndoRedoState() {
        loadingState.setValue(undoOperations.size() > 0);
        savingState.setValue(redoOperations.size() > 0);
    }

    /**
     * 录制文本图层的新增和修改操作（双向）
     */
    public final void recordText() {
        if (pendingOperation != null
                && (pendingOperation.getOperationType() == 1 || pendingOperation.getOperationType() == 41)
                && pendingOperation.getLayerIndex() >= 0 && pendingOperation.getLayerIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(pendingOperation.getLayerIndex());
            if (layerView == null)
                return;
            if (layerView instanceof TextLayer) {
                TextLayer textLayer = (TextLayer) layerView;
                TextLayerInfo textLayerInfo = (TextLayerInfo) textLayer.getLayerInfo();
                if (textLayerInfo.getText() != null && !TextUtils.isEmpty(textLayerInfo.getText())) {
                    if (pendingOperation.getOperationType() == 1) {
                        // 新增文本
                        String layerInfo = LayerView.toJson(textLayerInfo);
                        OperateBean operateBean = new OperateBean(1, textLayerInfo.getLayerIndex());
                        operateBean.setAddedLayerInfo(layerInfo);
                        pushOperation(operateBean);
                    } else {
                        // 文本属性修改
                        OperateBean operateBean = new OperateBean(pendingOperation.getOperationType(), pendingOperation.getLayerIndex());
                        OperateBean.TextInfoOperation toTextInfoOperation = new OperateBean.TextInfoOperation();
                        toTextInfoOperation.setTextAlign(textLayerInfo.getTextAlign());
                        toTextInfoOperation.setTextColor(textLayerInfo.getTextColor());
                        toTextInfoOperation.setTextContent(textLayerInfo.getText());
                        toTextInfoOperation.setTextSize(textLayerInfo.getTextSize());
                        toTextInfoOperation.setTextFont(textLayerInfo.getTextFont());
                        toTextInfoOperation.setLineSpacing(textLayerInfo.getLineSpacing());
                        toTextInfoOperation.setWordSpacing(textLayerInfo.getWordSpacing());
                        toTextInfoOperation.setTextCanvasWidth(textLayer.getWidth());
                        toTextInfoOperation.setTextCanvasHeight(textLayer.getHeight());
                        operateBean.setTextInfoToOperation(toTextInfoOperation);
                        operateBean.setTextInfoFromOperation(pendingOperation.getTextInfoFromOperation());
                        if (!operateBean.isSameTextOperation()) {
                            pushOperation(operateBean);
                        }
                    }
                } else {
                    // 空文本处理
                    if (pendingOperation.getOperationType() == 1) {
                        textLayerInfo.setText("");
                    } else {
                        String toTextInfo = pendingOperation.getTextInfoFromOperation().getTextLayerInfo();
                        OperateBean operateBean = new OperateBean(2, pendingOperation.getLayerIndex());
                        operateBean.setDeletedLayerInfo(toTextInfo);
                        pushOperation(operateBean);
                    }
                    editCanvas.getLayer(pendingOperation.getLayerIndex());
                }
            }
        }
        pendingOperation = null;
    }

    /**
     * 应用文本修改操作
     * @param layerView 图层视图
     * @param textOperation 文本操作数据
     */
    public final void applyText(LayerView layerView, OperateBean.TextInfoOperation textOperation) {
        if (textOperation == null || !(layerView instanceof TextLayer))
            return;
        TextLayer textLayer = (TextLayer) layerView;
        textLayer.setSize(textOperation.getTextCanvasWidth(), textOperation.getTextCanvasHeight());
        textLayer.setTextColor(textOperation.getTextColor());
        textLayer.setTextAlign(textOperation.getTextAlign());
        textLayer.setTextSize(textOperation.getTextSize());
        textLayer.setTextFont(textOperation.getTextFont());
        textLayer.setWordSpacing(textOperation.getWordSpacing());
        textLayer.setLineSpacing(textOperation.getLineSpacing());
        textLayer.updateText(textOperation.getTextContent());
        textLayer.scheduleLayout();
        // 延迟重新布局以更新尺寸
        textLayer.getEditView().post(() -> relayoutText(textLayer));
    }

    /**
     * 文本重新布局
     * @param textLayer 文本图层
     */
    private void relayoutText(TextLayer textLayer) {
        textLayer.setSize(textLayer.getEditView().getWidth(), textLayer.getEditView().getHeight());
        textLayer.applyTranslation();
        textLayer.redraw();
        undo();
    }

    /**
     * 准备滤镜操作
     * @return 是否成功
     */
    public boolean prepareFilter() {
        if (getSelectIndex() < 0 || getSelectIndex() >= getAllLayers().size())
            return false;
        LayerView layerView = getAllLayers().get(getSelectIndex());
        pendingOperation = new OperateBean(12, getSelectIndex());
        if (layerView == null)
            return false;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (layerInfo != null) {
            // 保存操作前的滤镜索引和强度
            OperateBean.FilterOperation filterOperation = new OperateBean.FilterOperation();
            filterOperation.setFilterIndex(layerInfo.getFilterIndex());
            filterOperation.setFilterIntensity(layerInfo.getFilterIntensity() * 100.0F);
            pendingOperation.setFilterFromOperation(filterOperation);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取消滤镜修改，恢复操作前的滤镜
     */
    public final void commitFilter() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo != null && pendingOperation != null) {
                OperateBean.FilterOperation filterOperation = pendingOperation.getFilterFromOperation();
                layerInfo.setFilterBitmap(filterOperation.getFilterIndex(), FilterItemBean.getFilterBitmapByIndex(filterOperation.getFilterIndex()));
                layerInfo.setFilterIntensity(filterOperation.getFilterIntensity() / 100.0F);
                layerView.applyFilters();
            }
        }
        pendingOperation = null;
    }

    /**
     * 录制滤镜效果操作
     */
    public final void recordFilter() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo != null && pendingOperation != null) {
                OperateBean operateBean = new OperateBean(12, getSelectIndex());
                OperateBean.FilterOperation toFilterOperation = new OperateBean.FilterOperation();
                toFilterOperation.setFilterIndex(layerInfo.getFilterIndex());
                toFilterOperation.setFilterIntensity(layerInfo.getFilterIntensity() * 100.0F);
                operateBean.setFilterToOperation(toFilterOperation);
                operateBean.setFilterFromOperation(pendingOperation.getFilterFromOperation());
                if (!operateBean.isSameFilterOperation()) {
                    pushOperation(operateBean);
                }
            }
        }
        pendingOperation = null;
    }

    /**
     * 应用滤镜操作
     * @param layerView 图层视图
     * @param filterOperation 滤镜操作数据
     */
    public final void applyFilter(LayerView layerView, OperateBean.FilterOperation filterOperation) {
        if (layerView == null)
            return;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (filterOperation != null && layerInfo != null) {
            layerInfo.setFilterBitmap(filterOperation.getFilterIndex(), FilterItemBean.getFilterBitmapByIndex(filterOperation.getFilterIndex()));
            layerInfo.setFilterIntensity(filterOperation.getFilterIntensity() / 100.0F);
            layerView.applyFilters();
            layerView.refreshLayerBitmap();
        }
    }

    /**
     * 准备图片位置和裁剪操作
     * @return 是否成功
     */
    public boolean prepareCrop() {
        if (getSelectIndex() < 0 || getSelectIndex() >= getAllLayers().size())
            return false;
        LayerView layerView = getAllLayers().get(getSelectIndex());
        pendingOperation = new OperateBean(13, getSelectIndex());
        if (layerView == null)
            return false;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (layerInfo != null) {
            OperateBean.CropOperation cropOperation = new OperateBean.CropOperation();
            cropOperation.setCropLeft(layerInfo.getCropLeftRate());
            cropOperation.setCropTop(layerInfo.getCropTopRate());
            cropOperation.setCropRight(layerInfo.getCropRightRate());
            cropOperation.setCropBottom(layerInfo.getCropBottomRate());
            cropOperation.setCropRatioIndex(layerView.getCropMode());
            cropOperation.setCropRatio(layerView.getCropRatio());
            pendingOperation.setCropFromOperation(cropOperation);

            OperateBean.PositionOperation posOperation = new OperateBean.PositionOperation();
            posOperation.setMainMatrix(layerView.getLayerMatrixValues());
            posOperation.setShadowMatrix(layerView.getViewMatrixValues());
            posOperation.setExportMatrix(layerView.getBitmapMatrixValues());
            posOperation.setViewPosition(layerView.saveState());
            pendingOperation.setPositionFromOperation(posOperation);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取消裁剪，恢复操作前的裁剪状态
     */
    public final void commitCrop() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo != null && pendingOperation != null) {
                OperateBean.CropOperation cropOperation = pendingOperation.getCropFromOperation();
                layerInfo.setCropRate(cropOperation.getCropTop(), cropOperation.getCropLeft(), cropOperation.getCropRight(), cropOperation.getCropBottom());
                layerView.setCropState(cropOperation.getCropRatioIndex(), cropOperation.getCropRatio());
                layerView.resetCropState();
                undo();
            }
        }
        pendingOperation = null;
    }

    /**
     * 录制图片裁剪操作
     */
    public final void recordCrop() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo != null && pendingOperation != null) {
                layerView.commitCrop();
                OperateBean operateBean = new OperateBean(13, getSelectIndex());
                OperateBean.CropOperation toCropOperation = new OperateBean.CropOperation();
                toCropOperation.setCropLeft(layerInfo.getCropLeftRate());
                toCropOperation.setCropTop(layerInfo.getCropTopRate());
                toCropOperation.setCropRight(layerInfo.getCropRightRate());
                toCropOperation.setCropBottom(layerInfo.getCropBottomRate());
                toCropOperation.setCropRatioIndex(layerView.getCropMode());
                toCropOperation.setCropRatio(layerView.getCropRatio());
                operateBean.setCropToOperation(toCropOperation);
                operateBean.setCropFromOperation(pendingOperation.getCropFromOperation());

                OperateBean.PositionOperation toPosOperation = new OperateBean.PositionOperation();
                toPosOperation.setMainMatrix(layerView.getLayerMatrixValues());
                toPosOperation.setShadowMatrix(layerView.getViewMatrixValues());
                toPosOperation.setExportMatrix(layerView.getBitmapMatrixValues());
                toPosOperation.setViewPosition(layerView.saveState());
                operateBean.setPositionToOperation(toPosOperation);
                operateBean.setPositionFromOperation(pendingOperation.getPositionFromOperation());
                if (!operateBean.isSameCropOperation()) {
                    pushOperation(operateBean);
                }
                undo();
            }
        }
        pendingOperation = null;
    }

    /**
     * 应用裁剪操作
     * @param layerView 图层视图
     * @param cropOperation 裁剪操作数据
     */
    public final void applyCrop(LayerView layerView, OperateBean.CropOperation cropOperation) {
        if (layerView == null)
            return;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (cropOperation != null && layerInfo != null) {
            layerInfo.setCropRate(cropOperation.getCropTop(), cropOperation.getCropLeft(), cropOperation.getCropRight(), cropOperation.getCropBottom());
            layerView.setCropState(cropOperation.getCropRatioIndex(), cropOperation.getCropRatio());
            layerView.updateCropRects();
            layerView.commitCrop();
            undo();
        }
    }

    /**
     * 应用位置操作
     * @param layerView 图层视图
     * @param positionOperation 位置操作数据
     */
    public final void applyPosition(LayerView layerView, OperateBean.PositionOperation positionOperation) {
        if (positionOperation == null)
            return;
        layerView.restoreState(positionOperation.getMainMatrix(), positionOperation.getShadowMatrix(), positionOperation.getExportMatrix(), positionOperation.getViewPosition());
        undo();
    }

    /**
     * 准备形状修改操作
     * @return 是否成功
     */
    public boolean prepareShape() {
        if (getSelectIndex() < 0 || getSelectIndex() >= getAllLayers().size())
            return false;
        LayerView layerView = getAllLayers().get(getSelectIndex());
        if (!(layerView instanceof ShapeLayer))
            return false;
        ShapeLayer shapeLayer = (ShapeLayer) layerView;
        pendingOperation = new OperateBean(51, getSelectIndex());
        OperateBean.ShapeOperation shapeOperation = new OperateBean.ShapeOperation();
        shapeOperation.setShapeType(shapeLayer.getShapeType());
        shapeOperation.setFill(shapeLayer.isFilled());
        if (shapeLayer.isFilled()) {
            shapeOperation.setFillOpacity(shapeLayer.getAlphaValue());
            shapeOperation.setFillGradient(shapeLayer.isFillGradient());
            if (shapeLayer.isFillGradient()) {
                shapeOperation.setGradientRotation(shapeLayer.getGradientRotation());
                shapeOperation.setFillStartColor(shapeLayer.getFillStartColor());
                shapeOperation.setFillCenterColor(shapeLayer.getFillCenterColor());
                shapeOperation.setFillEndColor(shapeLayer.getFillEndColor());
            } else {
                shapeOperation.setFillColor(shapeLayer.getFillColor());
            }
        }
        shapeOperation.setFilletSize(shapeLayer.getFilletPercent());
        pendingOperation.setShapeFromOperation(shapeOperation);
        return true;
    }

    /**
     * 录制形状操作
     */
    public final void recordShape() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView instanceof ShapeLayer && pendingOperation != null) {
                OperateBean operateBean = new OperateBean(51, getSelectIndex());
                ShapeLayer shapeLayer = (ShapeLayer) layerView;
                OperateBean.ShapeOperation toShapeOperation = new OperateBean.ShapeOperation();
                toShapeOperation.setShapeType(shapeLayer.getShapeType());
                toShapeOperation.setFill(shapeLayer.isFilled());
                if (shapeLayer.isFilled()) {
                    toShapeOperation.setFillOpacity(shapeLayer.getAlphaValue());
                    toShapeOperation.setFillGradient(shapeLayer.isFillGradient());
                    if (shapeLayer.isFillGradient()) {
                        toShapeOperation.setGradientRotation(shapeLayer.getGradientRotation());
                        toShapeOperation.setFillStartColor(shapeLayer.getFillStartColor());
                        toShapeOperation.setFillCenterColor(shapeLayer.getFillCenterColor());
                        toShapeOperation.setFillEndColor(shapeLayer.getFillEndColor());
                    } else {
                        toShapeOperation.setFillColor(shapeLayer.getFillColor());
                    }
                }
                toShapeOperation.setFilletSize(shapeLayer.getFilletPercent());
                operateBean.setShapeToOperation(toShapeOperation);
                operateBean.setShapeFromOperation(pendingOperation.getShapeFromOperation());
                if (!operateBean.isSameShapeOperation()) {
                    pushOperation(operateBean);
                }
            }
        }
        pendingOperation = null;
    }

    /**
     * 应用形状操作
     * @param layerView 图层视图
     * @param shapeOperation 形状操作数据
     */
    public final void applyShape(LayerView layerView, OperateBean.ShapeOperation shapeOperation) {
        if (shapeOperation == null || !(layerView instanceof ShapeLayer))
            return;
        ShapeLayer shapeLayer = (ShapeLayer) layerView;
        if (shapeOperation.isFill()) {
            if (shapeOperation.isFillGradient()) {
                shapeLayer.setFillGradient(shapeOperation.getGradientRotation(), shapeOperation.getFillStartColor(), shapeOperation.getFillCenterColor(), shapeOperation.getFillEndColor());
            } else {
                shapeLayer.setFillColor(shapeOperation.getFillColor());
            }
            shapeLayer.setAlpha(shapeOperation.getFillOpacity());
        }
        shapeLayer.setFilletSize(shapeOperation.getFilletSize());
        shapeLayer.setShapeType(shapeOperation.getShapeType());
        undo();
    }

    /**
     * 录制描边操作
     */
    public final void recordStroke() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo != null && pendingOperation != null) {
                OperateBean operateBean = new OperateBean(14, getSelectIndex());
                OperateBean.StrokeOperation strokeOperation = new OperateBean.StrokeOperation();
                strokeOperation.setStrokeColor(layerInfo.getStrokeColor());
                strokeOperation.setStrokeWidth(layerInfo.getStrokeWidth());
                operateBean.setStrokeToOperation(strokeOperation);
                operateBean.setStrokeFromOperation(pendingOperation.getStrokeFromOperation());
                if (!operateBean.isSameStrokeOperation()) {
                    layerView.syncMatrix();
                    pushOperation(operateBean);
                }
            }
        }
        pendingOperation = null;
    }

    /**
     * 应用描边操作
     * @param layerView 图层视图
     * @param strokeOperation 描边操作数据
     */
    public final void applyStroke(LayerView layerView, OperateBean.StrokeOperation strokeOperation) {
        if (strokeOperation == null)
            return;
        if (layerView instanceof BgLayer) {
            ((BgLayer) layerView).setStrokeColor(strokeOperation.getStrokeColor());
            ((BgLayer) layerView).setStrokeWidth(strokeOperation.getStrokeWidth());
            layerView.syncMatrix();
        } else if (layerView instanceof ShapeLayer) {
            ((ShapeLayer) layerView).setStrokeColorValue(strokeOperation.getStrokeColor());
            ((ShapeLayer) layerView).setStrokeWidth(strokeOperation.getStrokeWidth());
        }
        undo();
    }

    /**
     * 准备背景操作
     * @return 是否成功
     */
    public boolean prepareBackground() {
        if (getSelectIndex() != 0)
            return false;
        pendingOperation = new OperateBean(21, 0);
        LayerView layerView = getAllLayers().get(0);
        if (layerView == null)
            return false;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (layerInfo instanceof BgLayerInfo) {
            BgLayerInfo bgLayerInfo = (BgLayerInfo) layerInfo;
            OperateBean.BgOperation bgOperation = new OperateBean.BgOperation();
            bgOperation.setReplaceAlpha(layerView.getAlpha());
            bgOperation.setBgType(bgLayerInfo.getBgType());
            if (bgLayerInfo.getBgType().equals(StringDecoder.decode(""))) {
                bgOperation.setReplacePath(bgLayerInfo.getImagePath());
                bgOperation.setItemCanvasWidth(layerView.getWidth());
                bgOperation.setItemCanvasHeight(layerView.getHeight());
            } else if (bgLayerInfo.getBgType().equals(StringDecoder.decode(""))) {
                bgOperation.setReplaceStartColor(bgLayerInfo.getBgStartColor());
                bgOperation.setReplaceCenterColor(bgLayerInfo.getBgCenterColor());
                bgOperation.setReplaceEndColor(bgLayerInfo.getBgEndColor());
                bgOperation.setGradientRotation(bgLayerInfo.getGradientRotation());
            } else {
                bgOperation.setReplaceColor(bgLayerInfo.getBgColor());
            }
            pendingOperation.setBgFromOperation(bgOperation);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 录制背景操作
     */
    public final void recordBackground() {
        if (pendingOperation != null) {
            OperateBean operateBean = new OperateBean(21, pendingOperation.getLayerIndex());
            OperateBean.BgOperation backgroundOperation = new OperateBean.BgOperation();
            LayerView layerView = getAllLayers().get(0);
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo instanceof BgLayerInfo) {
                BgLayerInfo bgLayerInfo = (BgLayerInfo) layerInfo;
                backgroundOperation.setReplaceAlpha(layerView.getAlpha());
                backgroundOperation.setBgType(bgLayerInfo.getBgType());
                if (bgLayerInfo.getBgType().equals(StringDecoder.decode(""))) {
                    backgroundOperation.setReplacePath(bgLayerInfo.getImagePath());
                    backgroundOperation.setItemCanvasWidth(layerView.getWidth());
                    backgroundOperation.setItemCanvasHeight(layerView.getHeight());
                } else if (bgLayerInfo.getBgType().equals(StringDecoder.decode(""))) {
                    backgroundOperation.setReplaceStartColor(bgLayerInfo.getBgStartColor());
                    backgroundOperation.setReplaceCenterColor(bgLayerInfo.getBgCenterColor());
                    backgroundOperation.setReplaceEndColor(bgLayerInfo.getBgEndColor());
                    backgroundOperation.setGradientRotation(bgLayerInfo.getGradientRotation());
                } else {
                    backgroundOperation.setReplaceColor(bgLayerInfo.getBgColor());
                }
                operateBean.setBgToOperation(backgroundOperation);
                operateBean.setBgFromOperation(pendingOperation.getBgFromOperation());
                if (!operateBean.isSameBgOperation()) {
                    pushOperation(operateBean);
                }
            }
        }
        pendingOperation = null;
    }

    /**
     * 应用背景操作
     * @param layerView 图层视图
     * @param bgOperation 背景操作数据
     */
    public final void applyBackground(LayerView layerView, OperateBean.BgOperation bgOperation) {
        if (bgOperation == null || !(layerView instanceof BgLayer))
            return;
        BgLayer bgLayer = (BgLayer) layerView;
        layerView.setLayerAlpha(bgOperation.getReplaceAlpha());
        if (bgOperation.getBgType().equals(StringDecoder.decode(""))) {
            bgLayer.setImageBackgroundSized(ImageUtils.getBitmap(bgOperation.getReplacePath()),
                    bgOperation.getReplacePath(),
                    project.getCanvasWidth(), project.getCanvasHeight(),
                    bgOperation.getItemCanvasWidth(),
                    bgOperation.getItemCanvasHeight());
        } else if (bgOperation.getBgType().equals(StringDecoder.decode(""))) {
            bgLayer.setGradientBackground(bgOperation.getGradientRotation(),
                    bgOperation.getReplaceStartColor(),
                    bgOperation.getReplaceCenterColor(),
                    bgOperation.getReplaceEndColor(),
                    project.getCanvasWidth(),
                    project.getCanvasHeight());
        } else {
            bgLayer.setColorBackground(bgOperation.getReplaceColor(),
                    project.getCanvasWidth(),
                    project.getCanvasHeight());
        }
    }

    /**
     * 准备调整模糊操作
     * @return 是否成功
     */
    public boolean prepareAdjustBlur() {
        if (getSelectIndex() < 0 || getSelectIndex() >= getAllLayers().size())
            return false;
        LayerView layerView = getAllLayers().get(getSelectIndex());
        pendingOperation = new OperateBean(11, getSelectIndex());
        if (layerView == null)
            return false;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (layerInfo != null) {
            OperateBean.AdjustBlurOperation adjustOperation = new OperateBean.AdjustBlurOperation();
            adjustOperation.setExposureValue(layerInfo.getExposureValue());
            adjustOperation.setContrastValue(layerInfo.getContrastValue());
            adjustOperation.setSaturationValue(layerInfo.getSaturationValue());
            adjustOperation.setVibranceValue(layerInfo.getVibranceValue());
            adjustOperation.setBrightnessValue(layerInfo.getBrightnessValue());
            adjustOperation.setHighlightValue(layerInfo.getHighlightValue());
            adjustOperation.setShadowValue(layerInfo.getShadowValue());
            adjustOperation.setBlurRadius(layerInfo.getBlurRadius());
            pendingOperation.setAdjustBlurFromOperation(adjustOperation);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 录制调整模糊操作
     */
    public final void recordAdjustBlur() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo != null && pendingOperation != null) {
                OperateBean operateBean = new OperateBean(11, getSelectIndex());
                OperateBean.AdjustBlurOperation toAdjustOperation = new OperateBean.AdjustBlurOperation();
                toAdjustOperation.setExposureValue(layerInfo.getExposureValue());
                toAdjustOperation.setContrastValue(layerInfo.getContrastValue());
                toAdjustOperation.setSaturationValue(layerInfo.getSaturationValue());
                toAdjustOperation.setVibranceValue(layerInfo.getVibranceValue());
                toAdjustOperation.setBrightnessValue(layerInfo.getBrightnessValue());
                toAdjustOperation.setHighlightValue(layerInfo.getHighlightValue());
                toAdjustOperation.setShadowValue(layerInfo.getShadowValue());
                toAdjustOperation.setBlurRadius(layerInfo.getBlurRadius());
                operateBean.setAdjustBlurToOperation(toAdjustOperation);
                operateBean.setAdjustBlurFromOperation(pendingOperation.getAdjustBlurFromOperation());
                if (!operateBean.isSameAdjustOperation()) {
                    pushOperation(operateBean);
                }
            }
        }
        pendingOperation = null;
    }

    /**
     * 应用调整模糊操作
     * @param layerView 图层视图
     * @param adjustOperation 调整模糊操作数据
     */
    public final void applyAdjustBlur(LayerView layerView, OperateBean.AdjustBlurOperation adjustOperation) {
        if (layerView == null)
            return;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (adjustOperation != null && layerInfo != null) {
            layerInfo.setExposureValue(adjustOperation.getExposureValue());
            layerInfo.setContrastValue(adjustOperation.getContrastValue());
            layerInfo.setSaturationValue(adjustOperation.getSaturationValue());
            layerInfo.setVibranceValue(adjustOperation.getVibranceValue());
            layerInfo.setBrightnessValue(adjustOperation.getBrightnessValue());
            layerInfo.setHighlightValue(adjustOperation.getHighlightValue());
            layerInfo.setShadowValue(adjustOperation.getShadowValue());
            layerInfo.setBlurRadius(adjustOperation.getBlurRadius());
            layerView.applyFilters();
            layerView.refreshLayerBitmap();
        }
    }

    /**
     * 准备文本操作
     * @return 是否成功
     */
    public boolean prepareText() {
        if (pendingOperation != null && pendingOperation.getOperationType() == 1) {
            return true;
        }
        if (getSelectIndex() < 0 || getSelectIndex() >= getAllLayers().size())
            return false;
        LayerView layerView = getAllLayers().get(getSelectIndex());
        if (layerView == null)
            return false;
        if (layerView instanceof TextLayer) {
            TextLayer textLayer = (TextLayer) layerView;
            TextLayerInfo textLayerInfo = (TextLayerInfo) textLayer.getLayerInfo();
            pendingOperation = new OperateBean(41, getSelectIndex());
            OperateBean.TextInfoOperation textInfoOperation = new OperateBean.TextInfoOperation();
            textInfoOperation.setTextAlign(textLayerInfo.getTextAlign());
            textInfoOperation.setTextColor(textLayerInfo.getTextColor());
            textInfoOperation.setTextContent(textLayerInfo.getText());
            textInfoOperation.setTextSize(textLayerInfo.getTextSize());
            textInfoOperation.setTextFont(textLayerInfo.getTextFont());
            textInfoOperation.setLineSpacing(textLayerInfo.getLineSpacing());
            textInfoOperation.setWordSpacing(textLayerInfo.getWordSpacing());
            textInfoOperation.setTextCanvasWidth(textLayer.getWidth());
            textInfoOperation.setTextCanvasHeight(textLayer.getHeight());
            textInfoOperation.setTextLayerInfo(LayerView.toJson(textLayerInfo));
            pendingOperation.setTextInfoFromOperation(textInfoOperation);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 添加图片图层并录制操作
     * @return 图片图层信息
     */
    @Override
    public ImgLayerInfo createImageLayer(String originImagePath, String transparentPath, String storeImagePath, Bitmap segmentBitmap, boolean isSegmentImage, float x1, float y1, float x2, float y2, boolean isNewLayer) {
        ImgLayerInfo imgLayerInfo = editCanvas.createImageLayer(originImagePath, transparentPath, storeImagePath, segmentBitmap, isSegmentImage, x1, y1, x2, y2, isNewLayer);
        String layerInfo = LayerView.toJson(imgLayerInfo);
        OperateBean operateBean = new OperateBean(1, imgLayerInfo.getLayerIndex());
        operateBean.setAddedLayerInfo(layerInfo);
        pushOperation(operateBean);
        return imgLayerInfo;
    }

    /**
     * 应用图片抠图操作
     * @param layerIndex 图层索引
     * @param imgOperation 图片操作数据
     */
    public final void applyImage(int layerIndex, OperateBean.ImgOperation imgOperation, OperateBean.CropOperation cropOperation) {
        Bitmap segmentBitmap = imgOperation.isSegment() ? ImageUtils.getBitmap(imgOperation.getImagePath()) : ImageUtils.getBitmap(imgOperation.getOriginPath());
        if (segmentBitmap != null) {
            editCanvas.insertTransformedLayer(
                    layerIndex,
                    imgOperation.getOriginPath(),
                    imgOperation.getSegmentPath(),
                    imgOperation.getImagePath(),
                    segmentBitmap, imgOperation.isSegment(),
                    cropOperation.getCropLeft(),
                    cropOperation.getCropTop(),
                    cropOperation.getCropRight(),
                    cropOperation.getCropBottom(),
                    imgOperation.getItemCanvasWidth(),
                    imgOperation.getItemCanvasHeight()
            );
        }
    }

    /**
     * 录制图层添加操作
     */
    public final void recordAddLayer() {
        if (getSelectIndex() < 0 || getSelectIndex() >= getAllLayers().size())
            return;
        LayerView layerView = getAllLayers().get(getSelectIndex());
        if (layerView == null)
            return;
        if (layerView instanceof ShapeLayer) {
            BaseLayerInfo shapeLayerInfo = (ShapeLayerInfo) layerView.getLayerInfo();
            String layerInfo = LayerView.toJson(shapeLayerInfo);
            OperateBean operateBean = new OperateBean(1, shapeLayerInfo.getLayerIndex());
            operateBean.setAddedLayerInfo(layerInfo);
            pushOperation(operateBean);
        }
    }

    /**
     * 删除图层并录制操作
     * @param layerView 图层索引
     * @return 被删除的图层视图
     */
    @Override
    public LayerView getLayer(int layerView) {
        LayerView layerView1 = editCanvas.getLayer(layerView);
        if (layerView1 != null) {
            String layerInfo = LayerView.toJson(layerView1.getLayerInfo());
            OperateBean operateBean = new OperateBean(2, layerView);
            operateBean.setDeletedLayerInfo(layerInfo);
            pushOperation(operateBean);
        }
        return layerView1;
    }

    /**
     * 录制图层交换/移动操作
     * @param fromIndex 源索引
     * @param toIndex 目标索引
     */
    @Override
    public void moveLayer(int fromIndex, int toIndex) {
        int actualFromIndex = getAllLayers().size() - fromIndex - 1;
        int actualToIndex = getAllLayers().size() - toIndex - 1;
        editCanvas.moveLayer(actualFromIndex, actualToIndex);
        OperateBean operateBean = new OperateBean(3, actualFromIndex);
        operateBean.setSwapToLayerIndex(actualToIndex);
        pushOperation(operateBean);
    }

    /**
     * 录制位置操作
     * @param mainMatrixBefore 主矩阵(操作前)
     * @param mainMatrixAfter 主矩阵(操作后)
     * @param shadowMatrixBefore 阴影矩阵(操作前)
     * @param shadowMatrixAfter 阴影矩阵(操作后)
     * @param exportMatrixBefore 导出矩阵(操作前)
     * @param exportMatrixAfter 导出矩阵(操作后)
     * @param viewPositionBefore 视图位置(操作前)
     * @param viewPositionAfter 视图位置(操作后)
     * @param layerIndex 图层索引
     */
    public void recordPosition(float[] mainMatrixBefore, float[] mainMatrixAfter,
                               float[] shadowMatrixBefore, float[] shadowMatrixAfter,
                               float[] exportMatrixBefore, float[] exportMatrixAfter,
                               float[] viewPositionBefore, float[] viewPositionAfter,
                               int layerIndex) {
        OperateBean operateBean = new OperateBean(4, layerIndex);
        OperateBean.PositionOperation fromPositionOperation = new OperateBean.PositionOperation();
        fromPositionOperation.setMainMatrix(mainMatrixBefore);
        fromPositionOperation.setShadowMatrix(shadowMatrixBefore);
        fromPositionOperation.setExportMatrix(exportMatrixBefore);
        fromPositionOperation.setViewPosition(viewPositionBefore);
        operateBean.setPositionFromOperation(fromPositionOperation);

        OperateBean.PositionOperation toPositionOperation = new OperateBean.PositionOperation();
        toPositionOperation.setMainMatrix(mainMatrixAfter);
        toPositionOperation.setShadowMatrix(shadowMatrixAfter);
        toPositionOperation.setExportMatrix(exportMatrixAfter);
        toPositionOperation.setViewPosition(viewPositionAfter);
        operateBean.setPositionToOperation(toPositionOperation);
        pushOperation(operateBean);
    }

    /**
     * 录制操作记录
     * @param operateBean 操作数据
     */
    public final void pushOperation(OperateBean operateBean) {
        if (undoOperations.size() >= 20) {
            undoOperations.remove(0);
        }
        undoOperations.add(operateBean);
        redoOperations.clear(); // 清空重做列表
        handler2.sendEmptyMessage(2); // 通知保存数据库
        updateUndoRedoState();
    }

    /**
     * 应用重做操作
     */
    public final void applyRedoOperation(OperateBean operateBean) {
        LayerView layerView;
        if (operateBean.getOperationType() > 3) {
            // 其余操作作用于指定图层
            if (operateBean.getLayerIndex() < 0 || operateBean.getLayerIndex() >= getAllLayers().size())
                return;
            layerView = getAllLayers().get(operateBean.getLayerIndex());
            if (layerView == null)
                return;
        } else {
            // 图层增删/交换操作
            layerView = getAllLayers().get(0);
            editor.clearEditor();
            resetLayers();
        }
        switch (operateBean.getOperationType()) {
            case 3:
                int fromIndex = operateBean.getLayerIndex();
                int swapToIndex = operateBean.getSwapToLayerIndex();
                selectLayer(getAllLayers().size() - fromIndex - 1, getAllLayers().size() - swapToIndex - 1, true);
                editCanvas.moveLayer(getAllLayers().size() - swapToIndex - 1, getAllLayers().size() - fromIndex - 1);
                break;
            case 2:
                int deleteIndex = operateBean.getLayerIndex();
                editCanvas.getLayer(deleteIndex);
                break;
            case 1:
                BaseLayerInfo addLayerInfo = LayerInfoLoader.parseLayerInfo(operateBean.getAddedLayerInfo());
                int addIndex = operateBean.getLayerIndex();
                if (addLayerInfo != null) {
                    if (addLayerInfo instanceof BgLayerInfo) {
                        editCanvas.setBackgroundLayer((BgLayerInfo) addLayerInfo);
                    } else if (addLayerInfo instanceof ImgLayerInfo) {
                        editCanvas.updateImageLayer((ImgLayerInfo) addLayerInfo, addIndex, true);
                    } else if (addLayerInfo instanceof ShapeLayerInfo) {
                        editCanvas.updateShapeLayer((ShapeLayerInfo) addLayerInfo, addIndex, true);
                    } else {
                        editCanvas.updateTextLayer((TextLayerInfo) addLayerInfo, addIndex, true);
                    }
                }
                break;
            case 4:
                applyPosition(layerView, operateBean.getPositionToOperation());
                break;
            case 31:
                applyImage(operateBean.getLayerIndex(), operateBean.getImgToOperation(), operateBean.getCropToOperation());
                break;
            case 21:
                applyBackground(layerView, operateBean.getBgToOperation());
                break;
            case 41:
                applyText(layerView, operateBean.getTextInfoToOperation());
                break;
            case 51:
                applyShape(layerView, operateBean.getShapeToOperation());
                break;
            case 12:
                applyFilter(layerView, operateBean.getFilterToOperation());
                break;
            case 13:
                applyPosition(layerView, operateBean.getPositionToOperation());
                applyCrop(layerView, operateBean.getCropToOperation());
                break;
            case 11:
                applyAdjustBlur(layerView, operateBean.getAdjustBlurToOperation());
                break;
            case 14:
                applyStroke(layerView, operateBean.getStrokeToOperation());
                break;
        }
    }

    /**
     * 应用撤销操作
     */
    public final void applyUndoOperation(OperateBean operateBean) {
        LayerView layerView;
        if (operateBean.getOperationType() > 3) {
            // 其余操作作用于指定图层
            if (operateBean.getLayerIndex() < 0 || operateBean.getLayerIndex() >= getAllLayers().size())
                return;
            layerView = getAllLayers().get(operateBean.getLayerIndex());
            if (layerView == null)
                return;
        } else {
            // 图层增删/交换操作
            layerView = getAllLayers().get(0);
            editor.clearEditor();
            resetLayers();
        }
        switch (operateBean.getOperationType()) {
            case 3:
                int fromIndex = operateBean.getSwapToLayerIndex();
                int swapToIndex = operateBean.getLayerIndex();
                selectLayer(getAllLayers().size() - fromIndex - 1, getAllLayers().size() - swapToIndex - 1, true);
                editCanvas.moveLayer(getAllLayers().size() - swapToIndex - 1, getAllLayers().size() - fromIndex - 1);
                break;
            case 2:
                BaseLayerInfo deleteLayerInfo = LayerInfoLoader.parseLayerInfo(operateBean.getDeletedLayerInfo());
                int deleteIndex = operateBean.getLayerIndex();
                if (deleteLayerInfo != null) {
                    // 根据图层类型恢复删除的图层
                    if (deleteLayerInfo instanceof BgLayerInfo) {
                        editCanvas.setBackgroundLayer((BgLayerInfo) deleteLayerInfo);
                    } else if (deleteLayerInfo instanceof ImgLayerInfo) {
                        editCanvas.updateImageLayer((ImgLayerInfo) deleteLayerInfo, deleteIndex, true);
                    } else if (deleteLayerInfo instanceof ShapeLayerInfo) {
                        editCanvas.updateShapeLayer((ShapeLayerInfo) deleteLayerInfo, deleteIndex, true);
                    } else {
                        editCanvas.updateTextLayer((TextLayerInfo) deleteLayerInfo, deleteIndex, true);
                    }
                }
                break;
            case 1:
                int addIndex = operateBean.getLayerIndex();
                editCanvas.getLayer(addIndex);
                break;
            case 4:
                applyPosition(layerView, operateBean.getPositionFromOperation());
                break;
            case 31:
                applyImage(operateBean.getLayerIndex(), operateBean.getImgFromOperation(), operateBean.getCropFromOperation());
                break;
            case 21:
                applyBackground(layerView, operateBean.getBgFromOperation());
                break;
            case 41:
                applyText(layerView, operateBean.getTextInfoFromOperation());
                break;
            case 51:
                applyShape(layerView, operateBean.getShapeFromOperation());
                break;
            case 12:
                applyFilter(layerView, operateBean.getFilterFromOperation());
                break;
            case 13:
                applyPosition(layerView, operateBean.getPositionFromOperation());
                applyCrop(layerView, operateBean.getCropFromOperation());
                break;
            case 11:
                applyAdjustBlur(layerView, operateBean.getAdjustBlurFromOperation());
                break;
            case 14:
                applyStroke(layerView, operateBean.getStrokeFromOperation());
                break;
        }
    }

    /**
     * 撤销操作
     */
    public void undo2() {
        if (undoOperations.size() > 0) {
            OperateBean operateBean = undoOperations.remove(undoOperations.size() - 1); // 取最后一个
            redoOperations.add(operateBean);
            handler2.sendEmptyMessage(2);
            updateUndoRedoState();
            applyUndoOperation(operateBean);
            undo();
        }
    }

    /**
     * 重做操作
     */
    public void redo2() {
        if (redoOperations.size() > 0) {
            OperateBean operateBean = redoOperations.remove(redoOperations.size() - 1); // 取最后一个
            undoOperations.add(operateBean);
            handler2.sendEmptyMessage(2);
            updateUndoRedoState();
            applyRedoOperation(operateBean);
            undo();
        }
    }

    /**
     * 请求保存项目预览图
     */
    public final void requestPreviewSave() {
        handler2.sendEmptyMessage(1);
    }

    /**
     * 请求保存项目及预览图
     */
    public void requestRender() {
        handler2.sendEmptyMessage(0);
    }

    /**
     * 保存图层数据到项目
     */
    public final void saveLayerInfoToProject() {
        List<BaseLayerInfo> allLayers = new ArrayList<>();
        for (LayerView layerView : getAllLayers()) {
            allLayers.add(layerView.getLayerInfo());
        }
        String projectData = LayerView.toJson(allLayers);
        project.setLayerInfo(projectData);
        project.setEditDate(StringDecoder.decode("") + System.currentTimeMillis());
    }

    /**
     * 保存撤销重做数据到项目
     */
    public final void saveUndoRedoToProject() {
        Type listType = new com.google.gson.reflect.TypeToken<List<OperateBean>>() {}.getType();
        List<OperateBean> currentUndoOperations = new ArrayList<>(undoOperations);
        List<OperateBean> currentRedoOperations = new ArrayList<>(redoOperations);

        String undoInfo = currentUndoOperations.size() > 0
                ? LayerView.toJsonWithType(currentUndoOperations, listType) : "";
        String redoInfo = currentRedoOperations.size() > 0
                ? LayerView.toJsonWithType(currentRedoOperations, listType) : "";
        project.setUndoInfo(undoInfo);
        project.setRedoInfo(redoInfo);
    }

    /**
     * 保存项目预览图
     */
    public final void saveProjectPreview() {
        String previewImgPath = project.getProjectPreviewImg();
        Bitmap previewBitmap = getPreviewBitmap();
        if (previewBitmap != null)
            ImageUtils.save(previewBitmap, previewImgPath, Bitmap.CompressFormat.PNG);
        String previewSign = StringDecoder.decode("") + System.currentTimeMillis();
        project.setPreviewSign(previewSign);
    }

    /**
     * 保存项目到数据库，新项目插入，已有项目更新
     */
    public final void saveProjectToDatabase() {
        if (project.getProjectId() == 0L) {
            long projectId = ProjectDatabase.getProjectDao().insert(project);
            project.setProjectId(projectId);
        } else {
            ProjectDatabase.getProjectDao().update(project);
        }
    }

    /**
     * 从数据库加载项目
     * @return 是否成功
     */
    public final boolean loadFromDatabase() {
        int width = project.getCanvasWidth() == 0 ? 1600 : project.getCanvasWidth();
        int height = project.getCanvasHeight() == 0 ? 1600 : project.getCanvasHeight();
        lastCanvasWidth = width;
        lastCanvasHeight = height;
        editCanvas.swapLayers(width, height);

        List<BaseLayerInfo> layerInfos = LayerInfoLoader.loadProjectLayers(project);
        if (layerInfos == null)
            return false;

        // 加载所有图层
        for (BaseLayerInfo info : layerInfos) {
            if (info instanceof BgLayerInfo) {
                editCanvas.setBackgroundLayer((BgLayerInfo) info);
            } else if (info instanceof ImgLayerInfo) {
                editCanvas.updateImageLayer((ImgLayerInfo) info, -1, false);
            } else if (info instanceof ShapeLayerInfo) {
                editCanvas.updateShapeLayer((ShapeLayerInfo) info, -1, false);
            } else {
                editCanvas.updateTextLayer((TextLayerInfo) info, -1, false);
            }
        }

        // 加载撤销和重做历史
        Type listType = new com.google.gson.reflect.TypeToken<List<OperateBean>>() {}.getType();
        if (project.getUndoInfo() != null && !TextUtils.isEmpty(project.getUndoInfo())) {
            List<OperateBean> undoList = LayerView.fromJsonWithType(project.getUndoInfo(), listType);
            undoOperations.addAll(undoList);
            undoList.clear();
        }
        if (project.getRedoInfo() != null && !TextUtils.isEmpty(project.getRedoInfo())) {
            List<OperateBean> redoList = LayerView.fromJsonWithType(project.getRedoInfo(), listType);
            redoOperations.addAll(redoList);
            redoList.clear();
        }

        updateUndoRedoState();
        return true;
    }

    /**
     * 从模板加载项目
     * @return 是否成功
     */
    public final boolean loadFromTemplate() {
        // 项目图层数据为空，从模板加载
        String templatePath = projectPath + StringDecoder.decode("");
        String templateJson;
        try {
            templateJson = FileIOUtils.readFile2String(templatePath);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (templateJson == null)
            return false;

        TemplateBean template;
        try {
            template = LayerView.fromJson(templateJson, TemplateBean.class);
        } catch (Exception e) {
            template = null;
        }
        if (template == null)
            return false;

        lastCanvasWidth = template.getCanvasWidth();
        lastCanvasHeight = template.getCanvasHeight();
        swapLayers(template.getCanvasWidth(), template.getCanvasHeight());

        List<BaseLayerInfo> templateLayers = LayerInfoLoader.loadTemplateLayers(projectPath, template);
        for (BaseLayerInfo info : templateLayers) {
            if (info instanceof BgLayerInfo) {
                editCanvas.setBackgroundLayer((BgLayerInfo) info);
            } else if (info instanceof ImgLayerInfo) {
                editCanvas.updateImageLayer((ImgLayerInfo) info, -1, false);
            } else if (info instanceof ShapeLayerInfo) {
                editCanvas.updateShapeLayer((ShapeLayerInfo) info, -1, false);
            } else {
                editCanvas.updateTextLayer((TextLayerInfo) info, -1, false);
            }
        }

        redo();
        requestRender();
        return true;
    }

    // ================== LayerController 接口方法实现 ==================

    /**
     * 工具面板结束时，根据工具类型录制或撤回本次编辑
     */
    @Override
    public void setToolOpera(boolean isOpera, int toolsId) {
        switch (toolsId) {
            case 5:
                recordAddLayer();
                break;
            case 10:
                recordBackground();
                break;
            case 11:
            case 12:
                if (isOpera) {
                    recordAdjustBlur();
                } else {
                    commitAdjustBlur();
                }
                break;
            case 13:
                if (isOpera) {
                    recordFilter();
                } else {
                    commitFilter();
                }
                break;
            case 14:
                if (isOpera) {
                    recordCrop();
                } else {
                    commitCrop();
                }
                break;
            case 15:
                recordStroke();
                break;
            case 30:
                recordText();
                break;
            case 31:
            case 32:
            case 33:
                recordShape();
                break;
            default:
                break;
        }
    }

    @Override
    public int getToolPanelType(int toolsId) {
        switch (toolsId) {
            case 5:
                return 4;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 31:
            case 32:
            case 33:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public void setExporting(boolean isExporting) {
        exportingState.setValue(isExporting);
    }

    @Override
    public void insertLayer(int layerIndex, String originImagePath, String transparentPath, String storeImagePath, Bitmap segmentBitmap, boolean isSegmentImage, float x1, float y1, float x2, float y2) {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo instanceof ImgLayerInfo) {
                ImgLayerInfo imgLayerInfo = (ImgLayerInfo) layerInfo;
                if (imgLayerInfo.isReplace()) {
                    editCanvas.insertLayer(layerIndex, originImagePath, transparentPath, storeImagePath, segmentBitmap, isSegmentImage, x1, y1, x2, y2);
                } else {
                    OperateBean operateBean = new OperateBean(31, getSelectIndex());
                    OperateBean.ImgOperation fromImgOperation = new OperateBean.ImgOperation();
                    fromImgOperation.setImagePath(imgLayerInfo.getImagePath());
                    fromImgOperation.setOriginPath(imgLayerInfo.getOriginPath());
                    fromImgOperation.setSegmentPath(imgLayerInfo.getSegmentPath());
                    fromImgOperation.setSegment(imgLayerInfo.isSegment());
                    fromImgOperation.setItemCanvasWidth(layerView.getWidth());
                    fromImgOperation.setItemCanvasHeight(layerView.getHeight());
                    operateBean.setImgFromOperation(fromImgOperation);

                    OperateBean.CropOperation fromCropOperation = new OperateBean.CropOperation();
                    fromCropOperation.setCropLeft(layerInfo.getCropLeftRate());
                    fromCropOperation.setCropTop(layerInfo.getCropTopRate());
                    fromCropOperation.setCropRight(layerInfo.getCropRightRate());
                    fromCropOperation.setCropBottom(layerInfo.getCropBottomRate());
                    operateBean.setCropFromOperation(fromCropOperation);
                    editCanvas.insertLayer(layerIndex, originImagePath, transparentPath, storeImagePath, segmentBitmap, isSegmentImage, x1, y1, x2, y2);

                    OperateBean.ImgOperation toImgOperation = new OperateBean.ImgOperation();
                    toImgOperation.setImagePath(imgLayerInfo.getImagePath());
                    toImgOperation.setOriginPath(imgLayerInfo.getOriginPath());
                    toImgOperation.setSegmentPath(imgLayerInfo.getSegmentPath());
                    toImgOperation.setSegment(isSegmentImage);
                    toImgOperation.setItemCanvasWidth(layerView.getWidth());
                    toImgOperation.setItemCanvasHeight(layerView.getHeight());
                    operateBean.setImgToOperation(toImgOperation);

                    OperateBean.CropOperation toCropOperation = new OperateBean.CropOperation();
                    toCropOperation.setCropLeft(layerInfo.getCropLeftRate());
                    toCropOperation.setCropTop(layerInfo.getCropTopRate());
                    toCropOperation.setCropRight(layerInfo.getCropRightRate());
                    toCropOperation.setCropBottom(layerInfo.getCropBottomRate());
                    operateBean.setCropToOperation(toCropOperation);

                    if (!operateBean.isSameImgOperation()) {
                        pushOperation(operateBean);
                    }
                }
            }
        }
    }

    @Override
    public void insertTransformedLayer(int layerIndex, String originImagePath, String transparentPath, String storeImagePath, Bitmap segmentBitmap, boolean isSegmentImage, float x1, float y1, float x2, float y2, float width, float height) {
        editCanvas.insertTransformedLayer(layerIndex, originImagePath, transparentPath, storeImagePath, segmentBitmap, isSegmentImage, x1, y1, x2, y2, width, height);
    }

    @Override
    public void updateImageLayer(ImgLayerInfo imageLayer, int pos, boolean replace) {
        editCanvas.updateImageLayer(imageLayer, pos, replace);
    }

    @Override
    public void setBackgroundLayer(BgLayerInfo bgLayer) {
        editCanvas.setBackgroundLayer(bgLayer);
    }

    @Override
    public void updateTextLayer(TextLayerInfo textLayer, int pos, boolean replace) {
        editCanvas.updateTextLayer(textLayer, pos, replace);
    }

    @Override
    public void updateShapeLayer(ShapeLayerInfo shapeLayer, int pos, boolean replace) {
        editCanvas.updateShapeLayer(shapeLayer, pos, replace);
    }

    @Override
    public void resetLayers() {
        editCanvas.resetLayers();
    }

    @Override
    public void undo() {
        editCanvas.undo();
    }

    @Override
    public void redo() {
        if (!BillingManager.Companion.isPurchased()) {
            editCanvas.redo();
        }
    }

    @Override
    public void swapLayers(int width, int height) {
        project.setCanvasWidth(width);
        project.setCanvasHeight(height);
        editCanvas.swapLayers(width, height);
    }

    @Override
    public void setTextListener(MEditView.EditListener editListener) {
        editCanvas.setTextListener(editListener);
        pendingOperation = new OperateBean(1, getSelectIndex());
    }

    @Override
    public boolean canMoveLayer(int width, int height) {
        if (width <= 0 && height <= 0) {
            width = lastCanvasWidth;
            height = lastCanvasHeight;
        }
        boolean canMove = editCanvas.canMoveLayer(width, height);
        if (canMove) {
            project.setCanvasWidth(width);
            project.setCanvasHeight(height);
        }
        return canMove;
    }

    @Override
    public void selectLayer(int baseIndex, int index, boolean fromPanel) {
        baseIndex = getAllLayers().size() - baseIndex - 1;
        index = getAllLayers().size() - index - 1;
        editCanvas.selectLayer(baseIndex, index, fromPanel);
    }

    @Override
    public void removeLayerAt(int viewIndex, int layerIndex) {
        editCanvas.removeLayerAt(viewIndex, layerIndex);
    }

    @Override
    public List<LayerView> getAllLayers() {
        if (editCanvas == null)
            return new ArrayList<>();
        return editCanvas.getAllLayers();
    }

    @Override
    public int getSelectIndex() {
        return editCanvas.getSelectIndex();
    }

    @Override
    public Bitmap captureBitmap() {
        handler2.sendEmptyMessageDelayed(3, 300L);
        return null;
    }

    @Override
    public Bitmap getPreviewBitmap() {
        if (editCanvas == null)
            return null;
        return editCanvas.getPreviewBitmap();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        editCanvas = null;
    }

    /**
     * 应用预设尺寸
     * @param context 上下文
     * @param index 预设尺寸索引
     */
    public void applyPresetSize(Context context, int index) {
        if (index <= 0)
            return;
        int[] canvasWidth = context.getResources().getIntArray(R.array.preset_size_width);
        int[] canvasHeight = context.getResources().getIntArray(R.array.preset_size_height);
        swapLayers(canvasWidth[index], canvasHeight[index]);
    }

    /**
     * 准备描边操作
     * @return 是否成功
     */
    public boolean prepareStroke() {
        if (getSelectIndex() < 0 || getSelectIndex() >= getAllLayers().size())
            return false;
        LayerView layerView = getAllLayers().get(getSelectIndex());
        pendingOperation = new OperateBean(14, getSelectIndex());
        if (layerView == null)
            return false;
        BaseLayerInfo layerInfo = layerView.getLayerInfo();
        if (layerInfo != null) {
            OperateBean.StrokeOperation strokeOperation = new OperateBean.StrokeOperation();
            strokeOperation.setStrokeColor(layerInfo.getStrokeColor());
            strokeOperation.setStrokeWidth(layerInfo.getStrokeWidth());
            pendingOperation.setStrokeFromOperation(strokeOperation);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取消调整模糊，恢复操作前的参数
     */
    public final void commitAdjustBlur() {
        if (getSelectIndex() >= 0 && getSelectIndex() < getAllLayers().size()) {
            LayerView layerView = getAllLayers().get(getSelectIndex());
            if (layerView == null)
                return;
            BaseLayerInfo layerInfo = layerView.getLayerInfo();
            if (layerInfo != null && pendingOperation != null) {
                OperateBean.AdjustBlurOperation adjustOperation = pendingOperation.getAdjustBlurFromOperation();
                layerInfo.setExposureValue(adjustOperation.getExposureValue());
                layerInfo.setContrastValue(adjustOperation.getContrastValue());
                layerInfo.setSaturationValue(adjustOperation.getSaturationValue());
                layerInfo.setVibranceValue(adjustOperation.getVibranceValue());
                layerInfo.setBrightnessValue(adjustOperation.getBrightnessValue());
                layerInfo.setHighlightValue(adjustOperation.getHighlightValue());
                layerInfo.setShadowValue(adjustOperation.getShadowValue());
                layerInfo.setBlurRadius(adjustOperation.getBlurRadius());
                layerView.applyFilters();
            }
        }
        pendingOperation = null;
    }
}
