package com.dordarex.edit.edit.widget.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.dordarex.basic.BasicApplication;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.edit.util.info.BgLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.dordarex.edit.util.info.ShapeLayerInfo;
import com.dordarex.edit.util.info.TextLayerInfo;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.List;
import java.util.Vector;

import app.edit.layer.BgLayer;
import app.edit.layer.ImgLayer;
import app.edit.layer.LayerView;
import app.edit.layer.ShapeLayer;
import app.edit.layer.TextLayer;

import app.util2.Logger;
import util.ColorUtils2;
import listener.LayerListener;
import util.StringDecoder;

public class EditView extends View implements LayerController {

    public final Paint bgPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final RectF clipRect = new RectF();

    public final Vector<LayerView> layers = new Vector<>();

    public Bitmap canvasBitmap;

    public float canvasWidth, canvasHeight;
    public int renderWidth, renderHeight;

    public int selectedIndex = -1;
    public LayerView selectedLayer;

    public float scale;
    public float offsetX, offsetY;

    public int touchSlop;

    public float viewWidth, viewHeight;

    public float[] startPtsA = null;
    public float[] startPtsB = null;
    public float[] startPtsC = null;
    public float[] startPtsD = null;

    /**
     * 0 无状态, 1 单指移动, 2 双指放缩旋转手势
     */
    public int touchMode = 0;

    public float downX, downY;

    public float gestureX = 0, gestureY = 0;

    /**
     * 手势第一个点的位置
     */
    public float touchX, touchY;

    public final PointF pivot = new PointF();

    public long lastTapTime;

    public boolean resetTouch = false;

    public boolean interactive = false;
    public boolean canTap = true;
    public float zoomScale = 1f;

    public int renderMode = 0;

    public LayerListener layerListener;
    public FrameLayout gpuContainer;

    public static boolean setInteractive(EditView editView, boolean value) {
        editView.interactive = value;
        return value;
    }

    public EditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    /**
     * 视图初始化
     */
    public final void initView() {
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.canvasHeight = canvasWidth = 1600f;
    }

    /**
     * 视图发生改变就会走这里
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Logger.logInfo(StringDecoder.decode("") + w
            + StringDecoder.decode("") + h);
        this.updateLayout(w, h);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * 更新布局
     */
    public final void updateLayout(int w, int h) {
        if (w == 0 || h == 0) {
            return;
        }
        float viewRatio = (float) w / h;
        float targetRatio = canvasWidth / canvasHeight;

        float targetWidth;
        float targetHeight;

        if (targetRatio < viewRatio) {
            targetHeight = h * 0.9f;
            targetWidth = targetHeight * targetRatio;
            this.renderHeight = (int) (canvasHeight / 0.9f);
            this.renderWidth = (int) (renderHeight * viewRatio);
        } else {
            targetWidth = w * 0.9f;
            targetHeight = targetWidth / targetRatio;
            this.renderWidth = (int) (canvasWidth / 0.9f);
            this.renderHeight = (int) (renderWidth / viewRatio);
        }

        this.scale = (float) canvasWidth / targetWidth;

        this.offsetX = (w - targetWidth) / 2f;
        this.offsetY = (h - targetHeight) / 2f;

        if (this.renderMode == 2) return;

        bgPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.main_bg));
        bgPaint.setAntiAlias(true);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.main_purple));
        borderPaint.setStrokeWidth(ConvertUtils.dp2px(2f));

        Paint clip = new Paint();
        clip.setColor(Color.TRANSPARENT);
        clip.setAntiAlias(true);
        clip.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint shadow = new Paint();
        shadow.setAntiAlias(true);
        shadow.setShadowLayer(10f, ConvertUtils.dp2px(3f), ConvertUtils.dp2px(3f),
            ContextCompat.getColor(this.getContext(), R.color.window_shadow));

        if (w > 0 && h > 0) {
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas cacheCanvas = new Canvas(canvasBitmap);

            try {
                cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                cacheCanvas.drawRect(0, 0, w, h, bgPaint);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.clipRect.set(offsetX, offsetY, offsetX + targetWidth - 2, offsetY + targetHeight - 2);

            try {
                cacheCanvas.drawRoundRect(offsetX + 2, offsetY + 2, offsetX + targetWidth - 2, offsetY + targetHeight - 2,
                    ConvertUtils.dp2px(8), ConvertUtils.dp2px(8), shadow);
                cacheCanvas.drawRoundRect(clipRect, ConvertUtils.dp2px(8), ConvertUtils.dp2px(8), clip);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void advanceLayerAttach(LayerView layerView, int index) {
        if (layerView instanceof TextLayer) {
            if (this.layerListener != null) {
                int layerZIndex = this.getAllLayers().size() - index - 1;
                this.layerListener.onTextLayerChanged(layerZIndex);
            }
        }
        this.attachLayersFrom(index + 1);
    }

    /**
     * 依次把从index开始的图层挂到容器上
     */
    public void attachLayersFrom(int index) {
        if (index >= this.layers.size()) {
            this.gpuContainer.setVisibility(INVISIBLE);
            if (this.layerListener != null) {
                this.layerListener.onLayersAttached();
            }
            for (LayerView layer : this.layers) {
                if (layer instanceof ImgLayer) {
                    ((ImgLayer) layer).refresh();
                }
            }
            this.invalidate();
            return;
        }
        LayerView layerView = this.layers.get(index);
        layerView.attachView(index, this.gpuContainer, () -> this.advanceLayerAttach(layerView, index));
    }

    public final void attachSelected() {
        if (this.selectedLayer != null) {
            this.gpuContainer.setVisibility(VISIBLE);
            this.selectedLayer.attachView(this.layers.size() - 1, this.gpuContainer, this::onSelectedAttached);
        }
    }

    public final void attachLayer(LayerView layerView) {
        if (layerView != null) {
            this.gpuContainer.setVisibility(VISIBLE);
            layerView.attachView(layerView.getLayerInfo().getLayerIndex(), this.gpuContainer, () -> {
                this.onLayerAttached(layerView);
            });
        }
    }

    private void onSelectedAttached() {
        if (this.selectedLayer instanceof TextLayer) {
            this.showTextContainer();
        } else {
            this.gpuContainer.setVisibility(INVISIBLE);
            this.invalidate();
        }
    }

    private void onLayerAttached(LayerView layerView) {
        if (layerView instanceof TextLayer) {
            this.invalidate();
            if (this.layerListener != null)
                this.layerListener.onLayersChanged();
        }
        this.gpuContainer.setVisibility(INVISIBLE);
        this.invalidate();
    }

    private void onAnimatedZoom(ValueAnimator va, LinearInterpolator linearInterpolator, ValueAnimator ignoredAnimator) {
        if (this.selectedLayer != null) {
            final float v = linearInterpolator.getInterpolation((Float) va.getAnimatedValue());
            float targetZoomPerc = 1f + (v / 10);
            float delta = targetZoomPerc / this.zoomScale;
            this.selectedLayer.scaleAroundClip(delta, delta);
            this.zoomScale = targetZoomPerc;
            this.invalidate();
        }
    }

    @Override
    public void swapLayers(int width, int height) {
        this.gpuContainer.removeAllViews();
        this.canvasWidth = width;
        this.canvasHeight = height;
        this.updateLayout(this.getWidth(), this.getHeight());
    }

    /**
     * 调整画布尺寸并重新布局所有图层
     */
    @Override
    public boolean canMoveLayer(int width, int height) {
        if (this.gpuContainer.getVisibility() != VISIBLE && this.interactive) {
            this.disableInteraction();
            this.gpuContainer.removeAllViews();
            this.canvasWidth = width;
            this.canvasHeight = height;
            this.updateLayout(this.getWidth(), this.getHeight());
            for (int i = 0; i < this.layers.size(); i++) {
                LayerView layerView = this.layers.get(i);
                layerView.rebind(this.offsetX, this.offsetY,
                    this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale);
            }
            this.invalidate();
            return true;
        }
        return false;
    }

    @Override
    public void undo() {
        this.invalidate();
    }

    @Override
    public void redo() {
        if (this.canvasWidth <= 0) return;
        float w = canvasWidth / 3.6f;
        float h = 174f * w / 492f;

        ImgLayerInfo addLayerInfo = new ImgLayerInfo(this.layers.size(), w, h);

        float addLayerX = this.canvasWidth - w - 40;
        float addLayerY = this.canvasHeight - h - 30;
        addLayerInfo.setLayoutX(addLayerX);
        addLayerInfo.setLayoutY(addLayerY);

        ImgLayer imgLayer = new ImgLayer(addLayerInfo, this.offsetX, this.offsetY,
            this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale);
        this.addLayer(imgLayer);

        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
    }

    @Override
    public void removeLayerAt(int viewIndex, int layerIndex) {
        LayerView lTouchData = this.layers.get(layerIndex);
        this.gpuContainer.setVisibility(VISIBLE);
        lTouchData.replaceView(layerIndex, this.gpuContainer, this::hideContainer);
    }

    /**
     * 添加新图层到顶层
     */
    public final void addLayer(LayerView newLayer) {
        if (this.layers.size() > 1) {
            final int index = this.layers.size() - 1;
            LayerView layerView = this.layers.get(index);
            if (layerView.isCropLocked()) {
                this.layers.add(index, newLayer);
                newLayer.setLayerIndex(index);
                layerView.setLayerIndex(this.layers.size() - 1);
            } else {
                this.layers.add(newLayer);
            }
        } else {
            this.layers.add(newLayer);
        }
    }

    public void applyTouchMove(@NonNull MotionEvent event) {
        if (this.selectedLayer != null && this.selectedLayer.isCropLocked()) return;

        switch (this.touchMode) {
            case 1:
                if (this.selectedLayer != null && this.selectedLayer.isMovable()) {
                    if (this.selectedLayer.isCropMode()) {
                        float[] calcOffset = this.selectedLayer.dragCropEdges(event.getX() - touchX, event.getY() - touchY);
                        this.selectedLayer.dragBy(calcOffset[0], calcOffset[1], viewWidth / 2f, viewHeight / 2f);
                    } else {
                        this.selectedLayer.dragBy(event.getX() - touchX, event.getY() - touchY, viewWidth / 2f, viewHeight / 2f);
                    }
                }
                break;
            case 2:
                if (this.selectedLayer != null && this.selectedLayer.isMovable()) {
                    float spX = ColorUtils2.getDistance(event);
                    float spY = ColorUtils2.rotation(event);
                    this.selectedLayer.rotateWithSnap(spY, this.gestureY, this.pivot);
                    this.selectedLayer.scaleBy(spX / this.gestureX, spX / this.gestureX, this.pivot.x, this.pivot.y);
                }
                break;
        }
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (this.renderMode == 2) return;

        if (this.gpuContainer.getVisibility() != VISIBLE) {
            for (LayerView layerView : this.layers) {
                layerView.drawLayer(canvas);
            }
        }

        if (this.renderMode == 0) {
            canvas.drawBitmap(this.canvasBitmap, 0, 0, this.bgPaint);

            for (LayerView layerView : this.layers) {
                layerView.drawEdited(canvas);
            }

            if (touchMode == 1 && this.selectedLayer != null) {

                if (this.selectedLayer.isSnappedX()) {
                    canvas.drawLine(viewWidth / 2f, 0, viewWidth / 2f, ConvertUtils.dp2px(80), borderPaint);
                    canvas.drawLine(viewWidth / 2f, viewHeight, viewWidth / 2f, viewHeight - ConvertUtils.dp2px(60), borderPaint);
                }

                if (this.selectedLayer.isSnappedY()) {
                    canvas.drawLine(0, viewHeight / 2f, ConvertUtils.dp2px(50), viewHeight / 2f, borderPaint);
                    canvas.drawLine(viewWidth, viewHeight / 2f, viewWidth - ConvertUtils.dp2px(50), viewHeight / 2f, borderPaint);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.interactive) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.lastTapTime = System.currentTimeMillis();
                touchX = event.getX();
                touchY = event.getY();
                if (this.selectedLayer != null) {
                    this.selectedLayer.detectHandle(this.touchX, this.touchY);
                }

                downX = event.getX();
                downY = event.getY();
                ColorUtils2.getMidpoint(event, this.pivot);
                this.gestureX = ColorUtils2.distance(pivot.x, pivot.y, touchX, touchY);
                this.gestureY = ColorUtils2.angle(pivot.x, pivot.y, touchX, touchY);
                this.touchMode = 1;

                if (this.selectedLayer != null && !this.selectedLayer.isCropLocked()) {
                    this.selectedLayer.setTouchMode(this.touchMode);

                    this.startPtsA = this.selectedLayer.getLayerMatrixValues();
                    this.startPtsB = this.selectedLayer.getViewMatrixValues();
                    this.startPtsC = this.selectedLayer.getBitmapMatrixValues();
                    this.startPtsD = this.selectedLayer.saveState();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.gestureX = ColorUtils2.getDistance(event);
                this.gestureY = ColorUtils2.rotation(event);
                ColorUtils2.getMidpoint(event, this.pivot);
                this.touchMode = 2;
                this.canTap = false;
                if (this.selectedLayer != null && !this.selectedLayer.isCropLocked()) {
                    this.selectedLayer.setTouchMode(this.touchMode);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.resetTouch) {
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    this.resetTouch = false;
                }
                this.applyTouchMove(event);
                touchX = event.getX();
                touchY = event.getY();
                this.gestureX = ColorUtils2.getDistance(event);
                this.gestureY = ColorUtils2.rotation(event);
                ColorUtils2.getMidpoint(event, this.pivot);
                this.invalidate();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                touchX = event.getX();
                touchY = event.getY();
                this.resetTouch = true;
                this.touchMode = 1;
                if (this.selectedLayer != null && !this.selectedLayer.isCropLocked()) {
                    this.selectedLayer.setTouchMode(this.touchMode);
                    this.selectedLayer.endGesture();
                }
                this.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.selectedLayer != null) {
                    this.selectedLayer.resetSelectedHandle();
                }
                touchX = event.getX();
                touchY = event.getY();
                if (this.canTap && this.touchMode == 1 && Math.abs(touchX - downX) < this.touchSlop && Math.abs(touchY - downY) < this.touchSlop && System.currentTimeMillis() - this.lastTapTime < 100) {
                    this.handleTap();
                } else if (this.selectedLayer != null && !this.selectedLayer.isCropLocked() && !this.selectedLayer.isCropMode()) {
                    float[] curMoveOffset = this.selectedLayer.getLayerMatrixValues();
                    float[] curMoveOffsetX = this.selectedLayer.getViewMatrixValues();
                    float[] curMoveOffsetY = this.selectedLayer.getBitmapMatrixValues();
                    float[] curMoveOffsetXY = this.selectedLayer.saveState();

                    //更新layer位置
                    if (this.layerListener != null && curMoveOffset != null && this.startPtsA != null) {

                        this.layerListener.onLayerTransformed(
                            this.startPtsA, curMoveOffset, this.startPtsB, curMoveOffsetX,
                            this.startPtsC, curMoveOffsetY, this.startPtsD, curMoveOffsetXY,
                            this.selectedIndex
                        );
                    }
                }
                this.touchMode = 0;
                if (this.selectedLayer != null) {
                    this.selectedLayer.setTouchMode(this.touchMode);
                }
                this.startPtsA = null;
                this.startPtsB = null;
                this.startPtsC = null;
                this.canTap = true;
                this.invalidate();
                break;
        }
        return true;
    }

    public final void handleTap() {
        if (this.layers.size() <= 0) return;
        if (this.selectedLayer != null && this.selectedLayer.isCropMode()) {
            if (!this.clipRect.contains(touchX, touchY)) {
                if (this.layerListener != null)
                    this.layerListener.onOutsideTapped();
            }
            return;
        }
        int maxIndex = this.layers.size() - 1;

        for (int i = maxIndex; i >= 0; --i) {
            LayerView layerView = this.layers.get(i);
            if (layerView.containsPoint(touchX, touchY)) {
                if (!layerView.isShowOverlay()) {
                    int bestIndex = this.findTopSelectableIndex(i);
                    LayerView bestLayer = this.layers.get(bestIndex);
                    this.applySelection(bestLayer, bestIndex);
                } else {
                    if (layerView instanceof TextLayer) {
                        this.openTextEditor();
                    } else {
                        this.applyLayerAt(i, layerView);
                    }
                }
                return;
            }
        }
        if (this.clipRect.contains(touchX, touchY)) {
            LayerView l = this.layers.get(0);
            if (l.containsPoint(touchX, touchY)) {
                if (l.isShowOverlay()) {
                    this.resetLayers();
                    if (this.layerListener != null)
                        this.layerListener.onLayerDeselected(l);
                } else {
                    this.applySelection(l, 0);
                }
                return;
            }
        } else {
            if (this.layerListener != null)
                this.layerListener.onOutsideTapped();
        }
    }

    public final void applyLayerAt(int index, LayerView layerView) {
        if (this.layerListener == null) return;
        boolean isHandled = this.layerListener.onLayerTapped(layerView);
        if (isHandled) {
            boolean foundNext = false;
            for (int i = index - 1; i >= 0; i--) {
                LayerView otherLayer = this.layers.get(i);
                if (otherLayer.containsPoint(touchX, touchY)) {
                    this.applySelection(otherLayer, i);
                    foundNext = true;
                    break;
                }
            }
            if (!foundNext) {
                this.resetLayers();
                if (this.layerListener != null)
                    this.layerListener.onLayerDeselected(layerView);
            }
        }
    }

    public void selectLayerAt(int index) {
        this.applySelection(this.layers.get(index), index);
    }

    /** A layer moved in the layer list is selected at its new place. */
    @Override
    public void moveLayer(int fromIndex, int toIndex) {
        this.selectLayerAt(toIndex);
    }

    public final void applySelection(LayerView layerView, int index) {
        BasicApplication.vibrate();
        if (this.selectedLayer != null) this.resetLayers();
        this.selectedLayer = layerView;
        this.selectedLayer.setShowOverlay(true);
        if (this.selectedLayer instanceof TextLayer) {
            this.showTextContainer();
        }
        this.playPulseAnimation();
        this.selectedIndex = index;
        if (this.layerListener != null) {
            if (layerView instanceof BgLayer) {
                this.layerListener.onBackgroundSelected((BgLayer) layerView);
            } else if (layerView instanceof ImgLayer) {
                this.layerListener.onImageSelected((ImgLayer) layerView);
            } else if (layerView instanceof TextLayer) {
                this.layerListener.onTextSelected((TextLayer) layerView);
                this.showTextContainer();
            } else if (layerView instanceof ShapeLayer) {
                this.layerListener.onShapeSelected((ShapeLayer) layerView);
            }
        }
    }

    public final void playPulseAnimation() {
        final LinearInterpolator linearInterpolator = new LinearInterpolator();
        ValueAnimator va = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
        va.setDuration(240);
        va.addUpdateListener(a -> this.onAnimatedZoom(va, linearInterpolator, a));

        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setInteractive(EditView.this, false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setInteractive(EditView.this, true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setInteractive(EditView.this, true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.start();
    }

    public final int findTopSelectableIndex(int originalIndex) {
        if (this.selectedLayer == null || this.selectedIndex == -1) {
            return originalIndex;
        }

        if (!this.selectedLayer.containsPoint(this.touchX, this.touchY)) {
            return originalIndex;
        }

        for (int i = originalIndex - 1; i >= 0; i--) {
            LayerView currentLayer = this.layers.get(i);
            if (currentLayer.isShowOverlay()) {

                for (int j = i - 1; j >= 0; j--) {
                    LayerView upperLayer = this.layers.get(j);
                    if (upperLayer.containsPoint(this.touchX, this.touchY)) {
                        return j;
                    }
                }

                return originalIndex;
            }
        }

        return originalIndex;
    }

    /**
     * 取消当前图层的选中状态
     */
    @Override
    public void resetLayers() {
        if (this.selectedLayer != null) {
            this.selectedLayer.setShowOverlay(false);
            if (this.selectedLayer instanceof TextLayer) {
                this.endTextEdit();
                if (this.layerListener != null)
                    this.layerListener.onTextLayerChanged(this.selectedLayer.getLayerInfo().getLayerIndex());
            }
            if (this.selectedLayer.isCropMode()) {
                this.selectedLayer.exitCropMode();
            }
        }
        this.selectedIndex = -1;
        this.selectedLayer = null;
        this.gpuContainer.setVisibility(INVISIBLE);
        this.invalidate();
    }

    private void hideContainer() {
        this.gpuContainer.setVisibility(INVISIBLE);
        this.invalidate();
    }

    /**
     * 显示视图
     */
    public void showContainer() {
        this.gpuContainer.setVisibility(VISIBLE);
        this.invalidate();
    }

    /**
     * 只隐藏视图
     */
    public void hideEditorView() {
        this.gpuContainer.setVisibility(INVISIBLE);
        if (this.selectedLayer != null)
            this.selectedLayer.hideEditor();
        this.invalidate();
    }

    public void showTextContainer() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            this.gpuContainer.setVisibility(VISIBLE);
        }
        this.invalidate();
    }

    /**
     * 移动图层到新的位置
     */
    @Override
    public void selectLayer(int fromIndex, int toIndex, boolean isCallback) {
        LayerView removeLayer = this.layers.remove(fromIndex);
        this.insertLayerAt(removeLayer, toIndex);
        for (int i = 0; i < this.layers.size(); i++) {
            this.layers.get(i).setLayerIndex(i);
        }
        if (isCallback) {
            if (this.layerListener != null) {
                this.layerListener.onLayersChanged();
            }
        }
        this.invalidate();
    }

    /**
     * 通过位置来删除 图层
     */
    @Override
    public LayerView getLayer(int index) {
        if (index > 0 && index < this.layers.size()) {
            LayerView removeLayer = this.layers.get(index);
            if (removeLayer == null) return null;
            removeLayer.detachView(this.gpuContainer);
            this.layers.remove(index);
            for (int i = index; i < this.layers.size(); i++) {
                this.layers.get(i).setLayerIndex(i);
            }
            if (removeLayer.isShowOverlay()) {
                this.selectedLayer = null;
                this.selectedIndex = -1;
            } else if (index < this.selectedIndex) {
                this.selectedIndex--;
            }
            this.invalidate();

            if (this.layerListener != null) {
                this.layerListener.onLayersChanged();
            }
            return removeLayer;
        }
        return null;
    }

    /**
     * 按画布原始尺寸导出图片
     */
    @Override
    public Bitmap captureBitmap() {
        this.renderMode = 2;
        if (this.renderWidth > 0 && this.renderHeight > 0) {
            Bitmap bitmap = Bitmap.createBitmap(this.renderWidth, this.renderHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            this.updateLayout(this.renderWidth, this.renderHeight);
            for (LayerView layer : this.layers) {
                layer.prepareExport();
            }
            for (LayerView layer : this.layers) {
                layer.drawLayer(canvas);
            }
            return ImageUtils.clip(bitmap, (int) ((this.renderWidth - this.canvasWidth) / 2f),
                (int) ((this.renderHeight - this.canvasHeight) / 2f), (int) this.canvasWidth, (int) this.canvasHeight,
                true);
        }
        return null;
    }

    /**
     * 释放图层资源
     */
    public void releaseLayers() {
        for (LayerView layer : this.layers) {
            layer.releaseResources();
        }
        this.layers.clear();
        this.canvasBitmap = null;
        this.gpuContainer.removeAllViews();
        this.gpuContainer = null;
    }

    /**
     * 生命周期暂停
     */
    public void pauseLayers() {
        for (LayerView layer : this.layers) {
            layer.pauseTexture();
        }
    }

    public void restoreLayers() {
        this.renderMode = 0;
        this.interactive = true;
        this.updateLayout(this.getWidth(), this.getHeight());
        for (LayerView layer : this.layers) {
            layer.resume();
        }
        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
    }

    /**
     * 退出编辑画面
     */
    public void exitEdit() {
        this.interactive = false;
        this.gpuContainer.setVisibility(INVISIBLE);
        this.invalidate();
    }

    /**
     * 进入编辑画面
     */
    public void enableInteraction() {
        this.interactive = true;
        this.invalidate();
    }

    public void disableInteraction() {
        this.interactive = false;
        this.invalidate();
    }

    public String getCanvasString() {
        return (int) canvasWidth + StringDecoder.decode("") + (int) canvasHeight + StringDecoder.decode("");
    }

    public int getCanvasWidth() {
        return (int) this.canvasWidth;
    }

    public int getCanvasHeight() {
        return (int) this.canvasHeight;
    }

    @Override
    public List<LayerView> getAllLayers() {
        return this.layers;
    }

    public void setGpuContainer(FrameLayout gpuContainer) {
        this.gpuContainer = gpuContainer;
    }

    /**
     * 当前选择的是什么
     */
    public BaseLayerInfo getSelectLayerInfo() {
        if (this.selectedLayer != null)
            return this.selectedLayer.getLayerInfo();
        return null;
    }

    /**
     * 获取当前选中的index
     */
    @Override
    public int getSelectIndex() {
        return this.selectedIndex;
    }

    public void setEditViewListener(LayerListener listener) {
        this.layerListener = listener;
    }

    public void setBackground(int position) {
        String path = StringDecoder.decode("");
        boolean isVideo = true;
        switch (position) {
            case 3:
                break;
            case 4:
                path = StringDecoder.decode("");
                break;
            default:
                isVideo = false;
                break;
        }
        BgLayerInfo layerInfo = new BgLayerInfo(path, this.canvasWidth, this.canvasHeight);
        layerInfo.setAlpha(isVideo ? 1 : 0);

        this.setBackgroundLayer(layerInfo);
    }

    public boolean isSegmentSelected() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ImgLayer) {
            return ((ImgLayer) this.selectedLayer).isSegment();
        }
        return false;
    }

    public boolean isShapeSelectedWithIndex() {
        return this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer && this.selectedIndex > 0;
    }

    public void setCropMode(int type, float rate) {
        if (this.selectedLayer != null) {
            this.selectedLayer.applyCropMode(type, rate);
            this.invalidate();
        }
    }

    public void lockCrop() {
        if (this.selectedLayer != null) {
            this.gpuContainer.setVisibility(INVISIBLE);
            this.selectedLayer.setCropLocked(true);
            this.invalidate();
        }
    }

    @Override
    public void setBackgroundLayer(BgLayerInfo bgLayerInfo) {
        if (this.canvasHeight <= 0 || this.canvasWidth <= 0) return;
        BgLayer bgLayer = new BgLayer(bgLayerInfo, this.offsetX, this.offsetY,
            this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale);
        if (this.layers.size() == 0) {
            this.layers.add(bgLayer);
        } else {
            LayerView oldBgLayer = this.layers.get(0);
            if (oldBgLayer != null) {
                oldBgLayer.detachView(this.gpuContainer);
            }
            this.layers.set(0, bgLayer);
        }
        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
    }

    @Override
    public void setTextListener(MEditView.EditListener listener) {
        TextLayerInfo textLayerInfo = new TextLayerInfo(this.layers.size(), this.scale);

        float addLayerX = (this.canvasWidth - (textLayerInfo.getLayerWidth() / this.scale)) / 2f;
        float addLayerY = (this.canvasHeight - (textLayerInfo.getLayerHeight() / this.scale)) / 2f;
        textLayerInfo.setLayoutX(addLayerX);
        textLayerInfo.setLayoutY(addLayerY);

        if (this.canvasWidth <= 0 || this.canvasHeight <= 0) return;
        TextLayer textLayer = new TextLayer(textLayerInfo, this.offsetX, this.offsetY,
            this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale, this.getContext());
        textLayer.setEditTextListener(listener);
        this.addLayer(textLayer);

        this.selectedLayer = textLayer;
        this.selectedLayer.setShowOverlay(true);
        this.selectedIndex = this.layers.size() - 1;
        this.attachSelected();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
    }

    public void setShapeType(String shapeId) {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer && this.selectedIndex > 0) {
            ((ShapeLayer) this.selectedLayer).setShapeType(shapeId);
        }
    }

    public void setBackgroundGradient(int rotation, String startColor, String centerColor, String endColor) {
        if (this.selectedLayer != null && this.selectedLayer instanceof BgLayer) {
            ((BgLayer) this.selectedLayer).setGradientBackground(rotation, startColor, centerColor, endColor, this.canvasWidth, this.canvasHeight);
            this.invalidate();
            if (this.layerListener != null)
                this.layerListener.onLayersChanged();
        }
    }

    public void setBackgroundImage(Bitmap bitmap, String path) {
        if (this.selectedLayer != null && this.selectedLayer instanceof BgLayer) {
            ((BgLayer) this.selectedLayer).setImageBackground(bitmap, path, this.canvasWidth, this.canvasHeight);
            this.invalidate();
            if (this.layerListener != null)
                this.layerListener.onLayersChanged();
        }
    }

    /**
     * 获取当前copy 的canvas 的bitmap
     */
    @Override
    public Bitmap getPreviewBitmap() {
        if (this.getWidth() <= 0 || this.getHeight() <= 0) return null;
        Bitmap cbmp = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cbmp);

        try {
            for (LayerView layer : this.layers) {
                layer.drawLayer(canvas);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            return ImageUtils.clip(cbmp, (int) offsetX, (int) offsetY,
                (int) (this.getWidth() - this.offsetX * 2), (int) (this.getHeight() - this.offsetY * 2), true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // edit option **********************************************************************

    /**
     * 更新曝光值
     */
    public void setExposure(float exposure) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setExposure(exposure);
        }
    }

    /**
     * 更新对比度
     */
    public void setContrast(float contrast) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setContrast(contrast);
        }
    }

    public void setSaturation(float saturation) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setSaturation(saturation);
        }
    }

    /**
     * 更新亮度
     */
    public void setBrightness(float brightness) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setBrightness(brightness);
        }
    }

    public float getTextSize() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            return ((TextLayer) this.selectedLayer).getTextSize();
        } else {
            return ColorUtils2.clamp(ConvertUtils.dp2px(21), ConvertUtils.dp2px(3), ConvertUtils.dp2px(53));
        }
    }

    public void setTextFont(String typeface) {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            ((TextLayer) this.selectedLayer).setTextFont(typeface);
            this.invalidate();
        }
    }

    public String getSelectTextString() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer)
            return ((TextLayer) this.selectedLayer).getText()
                .replaceAll("\n", " ");
        return "";
    }

    public void setStrokeWidth(float size) {
        if (this.selectedLayer != null) {
            if (this.selectedLayer instanceof BgLayer) {
                ((BgLayer) this.selectedLayer).setStrokeWidth(size);
                this.invalidate();
            } else if (this.selectedLayer instanceof ShapeLayer) {
                ((ShapeLayer) this.selectedLayer).setStrokeWidth(size);
                this.invalidate();
            }
        }
    }

    public float getStrokeWidth() {
        if (this.selectedLayer != null) {
            return this.selectedLayer.getClampedStrokeWidth();
        }
        return 0;
    }

    public void setStrokeColor(String color) {
        if (this.selectedLayer != null) {
            if (this.selectedLayer instanceof BgLayer) {
                ((BgLayer) this.selectedLayer).setStrokeColor(color);
                this.invalidate();
            } else if (this.selectedLayer instanceof ShapeLayer) {
                ((ShapeLayer) this.selectedLayer).setStrokeColor(color);
                this.invalidate();
            }
        }
    }

    public void setShapeGradient(int angle, String gradientColor1, String gradientColor2, String gradientStrokeTypeface) {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer) {
            ((ShapeLayer) this.selectedLayer).applyGradient(angle, gradientColor1, gradientColor2, gradientStrokeTypeface);
            this.invalidate();
        }
    }

    public void setShapeAlpha(float alpha) {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer) {
            ((ShapeLayer) this.selectedLayer).setAlphaPercent(alpha);
            this.invalidate();
        }
    }

    public void setShapeFillet(float value) {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer) {
            ((ShapeLayer) this.selectedLayer).setFilletPercent(value);
            this.invalidate();
        }
    }

    public float getFillOpacityValue() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer) {
            return ((ShapeLayer) this.selectedLayer).getAlphaValue();
        }
        return 0;
    }

    public float getFilletValue() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer) {
            return ((ShapeLayer) this.selectedLayer).getFilletPercent();
        }
        return 0;
    }

    public void setShapeFill(String color) {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer) {
            ((ShapeLayer) this.selectedLayer).setFillColor(color);
            this.invalidate();
        }
    }

    public void setHighlight(float value) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setHighlight(value);
        }
    }

    public void setVibrance(float value) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setVibrance(value);
        }
    }

    public void setShadow(float value) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setShadow(value);
        }
    }

    public void setBlurRadius(float value) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setBlurRadius(value);
        }
    }

    public void setFilterBitmap(int position, Bitmap bitmap) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setFilterBitmap(position, bitmap);
        }
    }

    public void setFilterIntensity(float intensity) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setFilterIntensity(intensity);
        }
    }

    public void setLayerSize(int width, int height) {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            ((TextLayer) this.selectedLayer).setSize(width, height);
            this.invalidate();
        }
    }

    public void setLayerAlpha(float alpha) {
        if (this.selectedLayer != null) {
            this.selectedLayer.setLayerAlpha(alpha);
            this.invalidate();
        }
    }

    public float getLayerAlpha() {
        if (this.selectedLayer != null)
            return this.selectedLayer.getAlpha();
        return 255f;
    }

    public void setTextAlign(String alignment) {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            ((TextLayer) this.selectedLayer).setTextAlign(alignment);
            this.invalidate();
        }
    }

    public void setTextColor(String color) {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            ((TextLayer) this.selectedLayer).setTextColor(color);
            this.invalidate();
        }
    }

    public void setLineSpacing(float value) {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            value = ColorUtils2.clamp(value, 1f, 4f);
            ((TextLayer) this.selectedLayer).setLineSpacing(value);
            this.invalidate();
        }
    }

    public void openTextEditor() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            BasicApplication.vibrate();
            ((TextLayer) this.selectedLayer).showEditor();
            this.invalidate();
        }
    }

    public void addShape(String shape) {
        float shapeSize = Math.min(this.canvasWidth / 3f, this.canvasHeight / 3f);
        if (shapeSize <= 0) shapeSize = 1f;

        ShapeLayerInfo shapeLayerInfo = new ShapeLayerInfo(this.layers.size(), shape, shapeSize, shapeSize);

        // 2. 计算真实的画布居中坐标
        float absoluteX = (this.canvasWidth - shapeSize) / 2f;
        float absoluteY = (this.canvasHeight - shapeSize) / 2f;
        shapeLayerInfo.setLayoutX(absoluteX);
        shapeLayerInfo.setLayoutY(absoluteY);

        // 2. 初始化形状图层
        ShapeLayer shapeLayer = new ShapeLayer(shapeLayerInfo, this.offsetX, this.offsetY,
                (shapeSize * 3) / this.scale, (shapeSize * 3) / this.scale, this.scale);
        this.addLayer(shapeLayer);
        this.selectedLayer = shapeLayer;
        this.selectedLayer.setShowOverlay(true);
        this.attachSelected();
        this.selectedIndex = this.layers.size() - 1;
        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
    }

    public void setTextWordSpacing(float value) {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            value = ColorUtils2.clamp(value, 0f, 1f);
            ((TextLayer) this.selectedLayer).setWordSpacing(value);
            this.invalidate();
        }
    }

    public float getTextLineSpacing() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            return ((TextLayer) this.selectedLayer).getLineSpacing();
        }
        return 0;
    }

    public float getTextWordSpacing() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            return ((TextLayer) this.selectedLayer).getWordSpacing();
        }
        return 0;
    }

    public void setText(String text) {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            ((TextLayer) this.selectedLayer).setText(text);
            this.invalidate();
        }
    }

    public void setBackgroundColor(String keyStr) {
        if (this.selectedLayer != null && this.selectedLayer instanceof BgLayer) {
            ((BgLayer) this.selectedLayer).setColorBackground(keyStr, this.canvasWidth, this.canvasHeight);
            this.invalidate();
            if (this.layerListener != null)
                this.layerListener.onLayersChanged();
        }
    }

    public float[] getCropRates() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ImgLayer) {
            return ((ImgLayer) this.selectedLayer).getCropRates();
        }
        return new float[4];
    }

    public int getCurrentShapeType() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ShapeLayer) {
            return ((ShapeLayer) this.selectedLayer).getShapeKind();
        }
        return 0;
    }

    public String getTextAlign() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            return ((TextLayer) this.selectedLayer).getTextAlign();
        }
        return StringDecoder.decode("");
    }

    public int getCropRatioIndex() {
        if (this.selectedLayer != null)
            return this.selectedLayer.getCropMode();
        return 0;
    }

    public String getSelectImagePath() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ImgLayer)
            return ((ImgLayer) this.selectedLayer).getImagePath();
        return "";
    }

    public String getSelectOriginPath() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ImgLayer)
            return ((ImgLayer) this.selectedLayer).getOriginPath();
        return "";
    }

    public String getSelectSegmentPath() {
        if (this.selectedLayer != null && this.selectedLayer instanceof ImgLayer)
            return ((ImgLayer) this.selectedLayer).getSegmentPath();
        return "";
    }

    public void endTextEdit() {
        if (this.selectedLayer != null && this.selectedLayer instanceof TextLayer) {
            ((TextLayer) this.selectedLayer).commitEdit();
            ((TextLayer) this.selectedLayer).hideEditor();
        }
        this.invalidate();
    }

    @Override
    public ImgLayerInfo createImageLayer(String originPath, String regionTmpPath, String filterPath, Bitmap segmentBmp, boolean isSegmented, float x, float y, float scaleX, float scaleY, boolean selected) {
        float maxWidth = this.canvasWidth / 2f;
        float maxHeight = this.canvasHeight / 2f;
        if (maxWidth <= 0) maxWidth = 1f;
        if (maxHeight <= 0) maxHeight = 1f;

        float targetWidth = maxWidth;
        float targetHeight = maxHeight;
        if (!selected) {
            targetWidth = this.canvasWidth;
            targetHeight = this.canvasHeight;
        }
        float canvasRatio = targetWidth / targetHeight;
        float bgRatio = (float) segmentBmp.getWidth() / segmentBmp.getHeight();
        if (canvasRatio > bgRatio) targetWidth = targetHeight * bgRatio;
        else targetHeight = targetWidth / bgRatio;

        ImgLayerInfo imgLayerInfo = new ImgLayerInfo(this.layers.size(),
                originPath, regionTmpPath, filterPath, segmentBmp, targetWidth, targetHeight);
        imgLayerInfo.setSegment(isSegmented);
        imgLayerInfo.setCropRate(x, y, scaleX, scaleY);
        targetWidth = (this.canvasWidth - targetWidth) / 2f;
        targetHeight = (this.canvasHeight - targetHeight) / 2f;
        imgLayerInfo.setLayoutX(targetWidth);
        imgLayerInfo.setLayoutY(targetHeight);

        ImgLayer imgLayer = new ImgLayer(imgLayerInfo, this.offsetX, this.offsetY,
            this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale);
        this.addLayer(imgLayer);
        if (selected) {
            imgLayer.setShowOverlay(true);
            this.selectedIndex = imgLayerInfo.getLayerIndex();
            this.selectedLayer = imgLayer;
            this.attachSelected();
        }
        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
        return imgLayerInfo;
    }

    public ImgLayerInfo addReplaceImage(String imgRegionPath, Bitmap bitmap) {
        float maxWidth = this.canvasWidth * 2f / 3f;
        float maxHeight = this.canvasHeight * 2f / 3f;
        if (maxWidth <= 0) maxWidth = 1f;
        if (maxHeight <= 0) maxHeight = 1f;
        float canvasRatio = maxWidth / maxHeight;
        float bgRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (canvasRatio > bgRatio) maxWidth = maxHeight * bgRatio;
        else maxHeight = maxWidth / bgRatio;

        ImgLayerInfo imgLayerInfo = new ImgLayerInfo(this.layers.size(), imgRegionPath, "", imgRegionPath, bitmap, maxWidth, maxHeight);
        imgLayerInfo.setSegment(true);
        imgLayerInfo.setReplace(true);
        maxWidth = (this.canvasWidth - maxWidth) / 2f;
        maxHeight = (this.canvasHeight - maxHeight) / 2f;
        if (maxWidth <= 0) maxWidth = 1f;
        if (maxHeight <= 0) maxHeight = 1f;
        if (this.canvasWidth <= 0) this.canvasWidth = 1f;
        if (this.canvasHeight <= 0) this.canvasHeight = 1f;

        imgLayerInfo.setLayoutX(maxWidth);
        imgLayerInfo.setLayoutY(maxHeight);

        ImgLayer imgLayer = new ImgLayer(imgLayerInfo, this.offsetX, this.offsetY,
            this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale);
        this.addLayer(imgLayer);

        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
        return imgLayerInfo;
    }

    @Override
    public void updateImageLayer(ImgLayerInfo newLayerInfo, int viewIndex, boolean fromUI) {
        ImgLayer updatedLayer = new ImgLayer(newLayerInfo, this.offsetX, this.offsetY,
            this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale);

        if (viewIndex <= 0) {
            this.addLayer(updatedLayer);
        } else {
            this.insertLayerAt(updatedLayer, viewIndex);
        }
        if (fromUI) {
            this.attachLayer(updatedLayer);
        }
        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
    }

    @Override
    public void updateTextLayer(TextLayerInfo newLayerInfo, int viewIndex, boolean fromUI) {
        TextLayer updatedLayer = new TextLayer(newLayerInfo, this.offsetX, this.offsetY,
            this.canvasWidth / this.scale, this.canvasHeight / this.scale, this.scale, this.getContext());

        if (viewIndex <= 0) {
            this.addLayer(updatedLayer);
        } else {
            this.insertLayerAt(updatedLayer, viewIndex);
        }

        if (fromUI) {
            this.attachLayer(updatedLayer);
        } else {
            this.invalidate();
            if (this.layerListener != null)
                this.layerListener.onLayersChanged();
        }
    }

    @Override
    public void updateShapeLayer(ShapeLayerInfo newLayerInfo, int viewIndex, boolean fromUI) {
        float shapeSize = Math.min(this.canvasWidth, this.canvasHeight);
        if (shapeSize <= 0) shapeSize = 1f;
        ShapeLayer updatedLayer = new ShapeLayer(newLayerInfo, this.offsetX, this.offsetY,
            shapeSize / this.scale, shapeSize / this.scale, this.scale);

        if (viewIndex <= 0) {
            this.addLayer(updatedLayer);
        } else {
            this.insertLayerAt(updatedLayer, viewIndex);
        }

        if (fromUI) {
            this.attachLayer(updatedLayer);
        }
        this.invalidate();
        if (this.layerListener != null)
            this.layerListener.onLayersChanged();
    }

    public final void insertLayerAt(LayerView updatedLayer, int viewIndex) {
        this.layers.add(viewIndex, updatedLayer);
        for (int i = viewIndex + 1; i < this.layers.size(); i++) {
            this.layers.get(i).setLayerIndex(i);
        }
    }

    @Override
    public void insertLayer(int viewIndex, String originPath, String regionTmpPath, String filterPath, Bitmap segmentBmp,
                            boolean isSegmented, float x, float y, float scaleX, float scaleY) {
        if (viewIndex == -1) {
            if (this.selectedLayer != null && this.selectedLayer instanceof ImgLayer) {
                ((ImgLayer) this.selectedLayer).setImageLayer(originPath, regionTmpPath, filterPath, segmentBmp, isSegmented, x, y, scaleX, scaleY);
                this.invalidate();
                if (this.layerListener != null)
                    this.layerListener.onLayersChanged();
            }
        } else if (viewIndex >= 0 && viewIndex < this.layers.size()) {
            LayerView layerView = this.layers.get(viewIndex);
            if (layerView != null && layerView instanceof ImgLayer) {
                ((ImgLayer) layerView).setImageLayer(originPath, regionTmpPath, filterPath, segmentBmp, isSegmented, x, y, scaleX, scaleY);
                this.invalidate();
                if (this.layerListener != null)
                    this.layerListener.onLayersChanged();
            }
        }
    }

    @Override
    public void insertTransformedLayer(int viewIndex, String originPath, String regionTmpPath, String filterPath, Bitmap segmentBmp, boolean isSegmented,
                                       float cropX, float cropY, float cropScaleX, float cropScaleY, float userScaleX, float userScaleY) {
        if (viewIndex == -1) {
            if (this.selectedLayer != null && this.selectedLayer instanceof ImgLayer) {
                ((ImgLayer) this.selectedLayer).setImageLayerSized(originPath, regionTmpPath, filterPath, segmentBmp, isSegmented, cropX, cropY, cropScaleX, cropScaleY, userScaleX, userScaleY);
                this.invalidate();
                if (this.layerListener != null)
                    this.layerListener.onLayersChanged();
            }
        } else if (viewIndex >= 0 && viewIndex < this.layers.size()) {
            LayerView layerView = this.layers.get(viewIndex);
            if (layerView != null && layerView instanceof ImgLayer) {
                ((ImgLayer) layerView).setImageLayerSized(originPath, regionTmpPath, filterPath, segmentBmp, isSegmented, cropX, cropY, cropScaleX, cropScaleY, userScaleX, userScaleY);
                this.invalidate();
                if (this.layerListener != null)
                    this.layerListener.onLayersChanged();
            }
        }
    }

}
