package app.edit.layer;

import android.graphics.Bitmap;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ai.cut.R;
import com.dordarex.basic.BasicApplication;
import com.dordarex.edit.edit.widget.view.ImageTextureView;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.edit.util.info.BgLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import app.util2.Logger;

import util.ColorUtils2;

import filter.FilterRenderer;

import util.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LayerView {

    private static final Gson GSON = new Gson();

    /** Gson helpers for the layer infos and the undo/redo lists the editor keeps as JSON. */
    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String toJsonWithType(Object value, Type type) {
        return GSON.toJson(value, type);
    }

    public static <T> T fromJsonWithType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }


    public BaseLayerInfo layerInfo;
    public ImageView imageView;
    public ImageTextureView textureView;

    public FilterRenderer filterRenderer;
    public Bitmap bitmap; // this bitmap is used for containing foreground(with crop) of this layer.
    public Bitmap renderBitmap;// this bitmap is only used for rendering
    public Canvas bitmapCanvas; // this canvas is used to create bitmap.
    public Canvas renderCanvas;// this canvas is only used for rendering

    public float containerWidth;// width of the container holding this layer
    public float containerHeight;// the same as above

    public float layerWidth;
    public float layerHeight;
    public float displayScale;

    public final Paint layerPaint = new Paint();
    public final Paint bitmapPaint = new Paint();

    public final Paint handlePaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint clearPaint = new Paint(); // crop rect
    public final Paint linePaint = new Paint(); // guide line paint

    public final Paint borderPaint = new Paint();
    public float handleSize;
    public float thinStroke;

    public float width; // this layer's pixel width considering screen zoom
    public float height; // the same as above
    public float margin;
    public float cropTop;
    public float cropLeft;
    public float cropRight;
    public float cropBottom;

    public float transX; // final render position,x
    public float transY; // final render position,y
    public float offsetX;
    public float offsetY;


    public final Matrix layerMatrix = new Matrix();
    public final Matrix viewMatrix = new Matrix();
    public final Matrix bitmapMatrix = new Matrix();

    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotation =0f;
    public float strokeWidth;
    public boolean useImageView = false;
    public boolean viewAttached = false;

    public float cropRatio=-2f;
    public int cropMode=0;
    public boolean cropLocked = false;

    public int selectedHandle = -1;

    public boolean fullScale = false;
    public boolean showOverlay = false;
    public boolean snappedX = false;
    public boolean snappedY = false;
    public float dragX = 0;
    public float dragY = 0;
    public int snapStateX = 1;
    public int snapStateY = 1;
    public final int snapThreshold = ConvertUtils.dp2px(10f);

    public float normalizedRotation = 0;
    public float rotateAccum = 0;
    public int rotateState = 0; // 0 = snapped to a right angle, 1 = leaving the snap, 2 = free
    public int overlayType =0;
    public boolean drawGuides = true;
    public LayerView(BaseLayerInfo info, float containerW, float containerH,
                     float scale) {
        layerInfo = info;
        containerWidth = containerW;
        containerHeight = containerH;
        layerWidth = info.getLayerWidth();
        layerHeight = layerInfo.getLayerHeight();
        displayScale = scale;

        if (filterRenderer != null) {
            filterRenderer.setFilterGroup(layerInfo.getFilterGroup());
        }
        applyFilters();
    }

    public boolean isSupported() {
        return true;
    }
    /**
     * Marks the layer attached once its image view is laid out.
     */
    private void attachOnReady(final DoneCallback callback, FrameLayout frameLayout) {
        if (callback == null || viewAttached) {
            return;
        }

        viewAttached = true;
        if (this instanceof BgLayer) {
            ((BgLayer) this).attachView(frameLayout,callback);
        } else {
            callback.onDone();
        }
    }

    public void attachView(int pos, FrameLayout frameLayout, DoneCallback callback) {
        if (viewAttached) {
            Logger.logInfo(StringDecoder.decode(""));
            if (callback != null) {
                callback.onDone();
            }
            return;
        }



        if (textureView != null) {
            textureView = null;
            filterRenderer.release();
        }

        if(imageView!=null){
            imageView = null;
        }
        if (useImageView) {
            imageView = new ImageView(frameLayout.getContext());
            imageView.setAlpha(layerInfo.getAlpha());
            if(!(this instanceof  BgLayer)){
                pos = pos+1;
            }
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) width,
                (int) height);
            if(frameLayout.getChildCount()<pos){
                frameLayout.addView(imageView, layoutParams);
            }else {
                frameLayout.addView(imageView,pos,layoutParams);
            }

            setViewScale(scaleX, scaleY);
            setViewRotation(rotation);
            setViewTranslation(transX, transY);

            imageView.setImageBitmap(bitmap);
            imageView.post(()->{
                attachOnReady(callback, frameLayout);
            });
        } else {
            Logger.logInfo(StringDecoder.decode("") + pos);
            filterRenderer = new FilterRenderer(frameLayout.getContext());
            textureView = new ImageTextureView(frameLayout.getContext());
            textureView.setAlpha(layerInfo.getAlpha());
            filterRenderer.attachTextureView(textureView);
            if (filterRenderer != null) {
                filterRenderer.setFilterGroup(layerInfo.getFilterGroup());
            }
            Logger.logInfo(StringDecoder.decode("") + frameLayout.getChildCount());
            if(!(this instanceof  BgLayer)){
                pos = pos +1;
            }
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) width,
                (int) height);

            if(frameLayout.getChildCount()<pos){
                frameLayout.addView(textureView, layoutParams);
            }else {
                frameLayout.addView(textureView,pos,layoutParams);
            }
            setViewScale(scaleX, scaleY);
            setViewRotation(rotation);
            setViewTranslation(transX, transY);
            filterRenderer.release();
            final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            filterRenderer.setSourceBitmap(copy);
            textureView.setTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width,
                                                      int height) {

                        if (callback == null || viewAttached) {
                            return;
                        }
                        Logger.logInfo(StringDecoder.decode(""));
                        viewAttached = true;
                        if (LayerView.this instanceof BgLayer) {
                            ((BgLayer) LayerView.this).attachView(frameLayout,callback);
                        } else {
                            refreshLayerBitmap();
                            callback.onDone();
                            textureView.onReady();
                        }

                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width,
                                                        int height) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {

                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

                }
            });

            filterRenderer.startRender();
        }
    }

    private void refreshImage(final DoneCallback callback) {
        syncLayoutFromMatrix(layerMatrix);
        setViewTranslation(transX, transY);
        if (callback != null) {
            callback.onDone();
        }
    }

    private void refreshTexture(final DoneCallback callback) {
        syncLayoutFromMatrix(layerMatrix);
        setViewTranslation(transX, transY);
        if (callback != null) {
            callback.onDone();
        }
    }

    /**
     * Detach the layer view from its container.
     */
    public void detachView(FrameLayout frameLayout) {
        if (textureView != null) {
            if (textureView.getParent() != null) {
                frameLayout.removeView(textureView);
            }

        }
        if (imageView != null) {
            if (imageView.getParent() != null) {
                frameLayout.removeView(imageView);
            }
        }
        if (filterRenderer != null) {
            // Ensure filter renderer is released when view is detached
            filterRenderer.release();
        }
        imageView = null;
        textureView = null;
        filterRenderer = null;
    }

    public void enterCropMode() {
        fullScale = true;
        cropLocked = false;
        selectedHandle = -1;
        updateSize();
        recreateBitmaps();

        clearCanvas(2);
    }
    public void reloadView( final DoneCallback callback){
        fullScale = false;
        cropLocked = false;
        selectedHandle=-1;
        updateSize();
        recreateBitmaps();
        if (LayerView.this instanceof BgLayer && layerInfo instanceof BgLayerInfo &&
            ((BgLayerInfo) layerInfo).getBgType().equals(StringDecoder.decode(""))) {
            refreshLayerBitmap();
        } else if (LayerView.this instanceof ImgLayer && layerInfo instanceof ImgLayerInfo) {
            refreshLayerBitmap();
        } else {
            clearCanvas(2);
        }
        if(useImageView){
            updateView(callback);
        }else {
            callback.onDone();
        }

    }

    public void exitCropMode() {
        fullScale = false;
        cropLocked = false;
        selectedHandle = -1;
        updateSize();
        recreateBitmaps();
        if (LayerView.this instanceof BgLayer && layerInfo instanceof BgLayerInfo &&
            ((BgLayerInfo) layerInfo).getBgType().equals(StringDecoder.decode(""))) {
            refreshLayerBitmap();
        } else if (LayerView.this instanceof ImgLayer && layerInfo instanceof ImgLayerInfo) {
            refreshLayerBitmap();
        } else {
            clearCanvas(2);
        }
    }

    public void commitCrop() {
        cropLocked = false;
        selectedHandle = -1;
        layerInfo.setCropRate(cropTop / height, cropLeft / width, cropRight / width,
            cropBottom / height);

        clearCanvas(0);
        refresh();

    }

    public void drawCropOverlay() {
        if (cropLocked) {
            return;
        }
        if (fullScale) {
            // clear everything outside the crop rect
            bitmapCanvas.drawRect(0, 0, width, cropTop * displayScale, clearPaint);
            bitmapCanvas.drawRect(0, 0, cropLeft * displayScale, height, clearPaint);
            bitmapCanvas.drawRect(0, cropBottom * displayScale, width, height, clearPaint);
            bitmapCanvas.drawRect(cropRight * displayScale, 0, width, height, clearPaint);


        } else {
            // clear everything outside the crop rect
            bitmapCanvas.drawRect(0, 0, width, cropTop, clearPaint);
            bitmapCanvas.drawRect(0, 0, cropLeft, height, clearPaint);
            bitmapCanvas.drawRect(0, cropBottom, width, height, clearPaint);
            bitmapCanvas.drawRect(cropRight, 0, width, height, clearPaint);


        }
    }

    public void replaceView(int pos, FrameLayout frameLayout, final DoneCallback callback) {

        if (useImageView) {
            if (imageView != null && imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
                imageView = null;
                viewAttached = false;
            }
        } else {
            if (textureView != null && textureView.getParent() != null) {
                ((ViewGroup) textureView.getParent()).removeView(textureView);
                textureView = null;
                filterRenderer.release();
                viewAttached = false;

            }
        }

        attachView(pos, frameLayout, callback);
    }

    /**
     * Chooses an ImageView instead of a TextureView for this layer's view.
     */

    public void setUseImageView(boolean imageView) {
        useImageView = imageView;
    }

    public int getCropMode() {
        return cropMode;
    }

    public void setCropLocked(boolean locked) {
        cropLocked = locked;
        clearCanvas(2);
    }

    public float getCropRatio() {
        return cropRatio;
    }

    public void setCropState(int cropMode, float cropRatio) {
        this.cropMode = cropMode;
        this.cropRatio = cropRatio;

    }


    public void applyCropMode(int mode, float ratio) {
        if (cropMode == mode) {
            return;
        }
        cropMode = mode;
        cropRatio = ratio;
        if (ratio == -2) {

            return;
        }
        if (ratio == -1) {
            cropRatio = width / height;
            cropLeft = 0;
            cropTop = 0;
            cropRight = width;
            cropBottom = height;

        } else {
            if (width / height <= ratio) {
                cropLeft = 0;
                cropRight = width;
                cropTop = height / 2 - width / ratio / 2;
                cropBottom = height / 2 + width / ratio / 2;
            } else {
                cropTop = 0;
                cropBottom = height;
                cropLeft = width / 2 - height * ratio / 2;
                cropRight = width / 2 + height * ratio / 2;
            }
        }
    }

    public void drawEdited(Canvas canvas) {
        if (fullScale) {
            return;
        }

        canvas.drawBitmap(renderBitmap, viewMatrix, layerPaint);
        renderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (this instanceof BgLayer) {
            ((BgLayer) this).drawStroke();
        }
        if (showOverlay) {
            if (this instanceof TextLayer) {
                    if(overlayType ==0){
                        renderCanvas.drawRect(0,0, width, height, borderPaint);
                    }

                    if (drawGuides && overlayType == 2) {
                        //x-axis
                        renderCanvas.drawLine(width / 2 - handleSize / 2, height / 2,
                                              width / 2 + handleSize / 2, height / 2, linePaint);
                        //y-axis
                        renderCanvas.drawLine(width / 2, height / 2 - handleSize / 2,
                                              width / 2,
                                              height / 2 + handleSize / 2, linePaint);

                    }

            } else {
                if (cropLocked) {
                    // draw crop frame with handles
                    drawHandles();
                } else {
                    if(overlayType == 0) {
                        float inner = margin - strokeWidth / 2;
                        float outer = inner + strokeWidth;
                        float rectLeft = inner + cropLeft;
                        float rectTop = inner + cropTop;
                        float rectRight = outer +cropRight;
                        float rectBottom = outer + cropBottom;
                        // draw border
                        renderCanvas.drawRect(rectLeft, rectTop, rectRight, rectBottom,
                                              borderPaint);
                    }

                    if (drawGuides&&overlayType == 2) {
                        //x-axis
                        renderCanvas.drawLine(
                            (cropRight + cropLeft) / 2 - handleSize / 2 + margin,
                            (cropBottom + cropTop) / 2 + margin,
                            (cropRight + cropLeft) / 2 + handleSize / 2 + margin,
                            (cropBottom + cropTop) / 2 + margin, linePaint);
                        //y-axis
                        renderCanvas.drawLine(
                            (cropRight + cropLeft) / 2 + margin,
                            (cropBottom + cropTop) / 2 - handleSize / 2 + margin,
                            (cropRight + cropLeft) / 2 + margin,
                            (cropBottom + cropTop) / 2 + handleSize / 2 + margin, linePaint);

                    }
                }
            }
        }
    }

    public final void drawHandles() {
        float inner = margin - strokeWidth / 2;
        float outer = margin * 2 - inner;
        // draw shadow
        renderCanvas.drawRect(margin, margin, width + margin, height + margin, shadowPaint);
        float rectLeft = inner + cropLeft;
        float rectTop = inner + cropTop;
        float rectRight = outer + cropRight;
        float rectBottom = outer + cropBottom;
        renderCanvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, clearPaint);
        // draw border

        renderCanvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, borderPaint);

        //draw handle
        float handleLen = strokeWidth * 10;
        float halfStroke = strokeWidth * 1.3f;

        renderCanvas.drawRect(rectLeft - halfStroke, rectTop - halfStroke,
                              rectLeft + handleLen, rectTop + halfStroke, handlePaint);
        renderCanvas.drawRect(rectLeft - halfStroke, rectTop - halfStroke,
                              rectLeft + halfStroke, rectTop + handleLen, handlePaint);

        renderCanvas.drawRect(rectRight - handleLen, rectTop - halfStroke, rectRight + halfStroke,
                              rectTop + halfStroke, handlePaint);
        renderCanvas.drawRect(rectRight - halfStroke, rectTop - halfStroke, rectRight + halfStroke,
                              rectTop + handleLen, handlePaint);

        renderCanvas.drawRect(rectLeft - halfStroke, rectBottom - halfStroke,
                              rectLeft + handleLen, rectBottom + halfStroke, handlePaint);
        renderCanvas.drawRect(rectLeft - halfStroke, rectBottom - handleLen,
                              rectLeft + halfStroke, rectBottom + halfStroke, handlePaint);

        renderCanvas.drawRect(rectRight - handleLen, rectBottom - halfStroke,
                              rectRight + halfStroke, rectBottom + halfStroke, handlePaint);
        renderCanvas.drawRect(rectRight - halfStroke, rectBottom - handleLen,
                              rectRight + halfStroke, rectBottom + halfStroke, handlePaint);
    }

    public void updateView(final DoneCallback callback) {
        if (!viewAttached||fullScale) {
            if (callback != null) {
                callback.onDone();
            }

            return;
        }

        if (useImageView) {
            if (imageView == null) {
                if (callback != null) {
                    callback.onDone();
                }
                return;
            }

            imageView.setImageBitmap(bitmap);
            FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) imageView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams((int) width,
                    (int) height);
            } else {
                layoutParams.width = (int) width;
                layoutParams.height = (int) height;
            }
            imageView.setLayoutParams(layoutParams);

            imageView.post(() -> refreshImage(callback));

        } else {
            if (filterRenderer == null||textureView==null) {
                if (callback != null) {
                    callback.onDone();
                }
                return;
            }
            final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            filterRenderer.setSourceBitmap(copy);
            refreshLayerBitmap();
            FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) textureView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams((int) width,
                    (int) height);
            } else {
                layoutParams.width = (int) width;
                layoutParams.height = (int) height;
            }
            textureView.setLayoutParams(layoutParams);
            textureView.prepare();
            textureView.post(() -> refreshTexture(callback));

        }
    }

    public void refresh() {
        updateView(null);
    }

    /**
     * Copies the filtered result back into the layer info for canvas backgrounds and image layers.
     */
    public void refreshLayerBitmap() {
        if (!viewAttached) {
            return;
        }
        if ((!(this instanceof BgLayer) || !(layerInfo instanceof BgLayerInfo)
                || !((BgLayerInfo) layerInfo).getBgType().equals(StringDecoder.decode("")))
                && (!(this instanceof ImgLayer) || !(layerInfo instanceof ImgLayerInfo))) {
            if (useImageView) {
                clearCanvas(2);
            }
            return;
        }
        if (useImageView) {
            clearCanvas(2);
        } else {
            clearCanvas(1);
            if (layerInfo instanceof BgLayerInfo) {
                final Bitmap rendered = filterRenderer.getRenderedBitmap();
                BgLayerInfo bgLayerInfo = (BgLayerInfo) layerInfo;
                bgLayerInfo.setImageBmp(rendered);
                bgLayerInfo.setBgType(StringDecoder.decode(""));
                clearCanvas(2);
            } else if (layerInfo instanceof ImgLayerInfo) {
                final Bitmap rendered = filterRenderer.getRenderedBitmap();
                ((ImgLayerInfo) layerInfo).setShowingBmp(rendered);
                clearCanvas(2);
            }
        }
    }

    public void recreateBitmaps() {
        if (renderBitmap != null) {
            renderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            renderBitmap = null;
            renderCanvas = null;

        }
        if (this instanceof TextLayer) {
            renderBitmap = Bitmap.createBitmap((int) width,
                (int) height, Bitmap.Config.ARGB_8888);
            renderCanvas = new Canvas(renderBitmap);
            margin = 0;
        } else {
            renderBitmap = Bitmap.createBitmap((int) width + ConvertUtils.dp2px(50f),
                (int) height + ConvertUtils.dp2px(50f), Bitmap.Config.ARGB_8888);
            renderCanvas = new Canvas(renderBitmap);
            margin = ConvertUtils.dp2px(25f);
        }
        renderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (bitmap != null) {
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            bitmap = null;
            bitmapCanvas = null;
        }
        bitmap = Bitmap.createBitmap((int) width,
            (int) height,
            Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
    }

    public void updateSize() {
        if (fullScale) {
            width = layerWidth;
            height = layerHeight;
        } else {
            width = layerWidth / displayScale + 1;
            height = layerHeight / displayScale + 1;
            updatePosition();
        }
    }

    public void updateCropRects() {
        cropTop = layerInfo.getCropTopRate() * height;
        cropLeft = layerInfo.getCropLeftRate() * width;
        cropRight = layerInfo.getCropRightRate() * width;
        cropBottom = layerInfo.getCropBottomRate() * height;
    }

    public void initLayout(float offsetX, float offsetY) {

        this.offsetX = offsetX;
        this.offsetY = offsetY;
        layerMatrix.reset();
        viewMatrix.reset();
        bitmapMatrix.reset();
        strokeWidth = ConvertUtils.dp2px(2);
        updateCropRects();

        handleSize = Math.min(height / 10, width / 10);
        thinStroke = handleSize / 10;
        if (handleSize < ConvertUtils.dp2px(20)) {
            handleSize = ConvertUtils.dp2px(20);
        }
        if (thinStroke > ConvertUtils.dp2px(3)) {
            thinStroke = ConvertUtils.dp2px(3);
        }
        final float sx = layerInfo.getScaleX();
        final float sy = layerInfo.getScaleY();
        final float halfWidth = width / 2;
        final float halfHeight = height / 2;
        scaleX = sx;
        scaleY = sy;
        strokeWidth = strokeWidth / scaleX;
        handleSize = handleSize / scaleX;
        thinStroke = thinStroke / scaleX;
        borderPaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeWidth(thinStroke);
        layerMatrix.postScale(scaleX, scaleY, halfWidth, halfHeight);
        viewMatrix.postScale(scaleX, scaleY, halfWidth + margin, halfHeight + margin);
        setViewScale(scaleX,scaleY);
        bitmapMatrix.postScale(sx,sy,halfWidth* displayScale,halfHeight* displayScale);

        rotation = layerInfo.getRotation();
        layerMatrix.postRotate(rotation, halfWidth, halfHeight);
        viewMatrix.postRotate(rotation, halfWidth + margin, halfHeight + margin);
        setViewRotation(rotation);
        bitmapMatrix.postRotate(rotation, halfWidth* displayScale, halfHeight* displayScale);


        transX = layerInfo.getLayoutX() / displayScale + this.offsetX;
        transY = layerInfo.getLayoutY() / displayScale + this.offsetY;
        layerMatrix.postTranslate(transX, transY);
        viewMatrix.postTranslate(transX - margin, transY - margin);
        bitmapMatrix.postTranslate(transX*displayScale,transY*displayScale);
        setViewTranslation(transX, transY);
    }



    public final float adjustLeftEdge(float dx) {
        // move the left edge; with a fixed ratio the top or bottom edge follows
        if (cropRatio == -2) {
            // free crop : try move cropLeft by dx
            if (cropLeft + dx < 0) {
                // hit bounds
                dx = -cropLeft;
                cropLeft = cropLeft + dx;
            } else if (cropLeft + dx > cropRight - width / 10) {
                dx = (cropRight - width / 10) - cropLeft;
                cropLeft += dx;
            } else {
                cropLeft += dx;
            }

        } else {
            // maintain ratio: vertical dy = dx / ratio where ratio = width/height
            float dy = dx / cropRatio;
            if (selectedHandle == 0) {
                if (!(cropLeft + dx < 0)) {
                    if (!(cropTop + dy < 0)) {
                        if (!(cropLeft + dx > cropRight - width / 10)
                                && !(cropBottom - dy - cropTop - dy < height / 10)) {
                            cropLeft += dx;
                            cropTop += dy;
                            return 0;
                        }
                        // stay in ratio at the minimum size
                        float step = Math.min(cropRight - width / 10 - cropLeft,
                            (cropBottom - cropTop - height / 10) * cropRatio);
                        cropLeft += step;
                        cropTop += step / cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.max(-cropLeft, -cropTop * cropRatio);
                cropLeft += step;
                cropTop += step / cropRatio;
            } else {
                if (!(cropLeft + dx < 0)) {
                    if (!(cropBottom - dy > height)) {
                        if (!(cropLeft + dx > cropRight - width / 10)
                                && !(cropBottom - dy - cropTop - dy < height / 10)) {
                            cropLeft += dx;
                            cropBottom -= dy;
                            return 0;
                        }
                        // stay in ratio at the minimum size
                        float step = Math.min(cropRight - width / 10 - cropLeft,
                            (cropBottom - cropTop - height / 10) * cropRatio);
                        cropLeft += step;
                        cropBottom -= step / cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.max(-cropLeft, (cropBottom - height) * cropRatio);
                cropLeft += step;
                cropBottom -= step / cropRatio;
            }
        }

        return 0;

    }

    public final float adjustTopEdge(float dy) {
        // move the top edge; with a fixed ratio the left or right edge follows
        if (cropRatio == -2) {
            // free crop : try move cropTop by dy
            if (cropTop + dy < 0) {
                // hit bounds
                dy = -cropTop;
                cropTop = cropTop + dy;
            } else if (cropTop + dy > cropBottom - height / 10) {
                dy = (cropBottom - height / 10) - cropTop;
                cropTop += dy;
            } else {
                cropTop += dy;
            }

        } else {
            // maintain ratio: horizontal dx = dy * ratio where ratio = width/height
            float dx = dy * cropRatio;
            if (selectedHandle == 0) {
                if (!(cropTop + dy < 0)) {
                    if (!(cropLeft + dx < 0)) {
                        if (!(cropTop + dy > cropBottom - height / 10)
                                && !(cropRight - dx - cropLeft - dx < width / 10)) {
                            cropTop += dy;
                            cropLeft += dx;
                            return 0;
                        }
                        // stay in ratio at the minimum size
                        float step = Math.min(cropBottom - height / 10 - cropTop,
                            (cropRight - cropLeft - width / 10) / cropRatio);
                        cropTop += step;
                        cropLeft += step * cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.max(-cropTop, -cropLeft / cropRatio);
                cropTop += step;
                cropLeft += step * cropRatio;
            } else {
                if (!(cropTop + dy < 0)) {
                    if (!(cropRight - dx > width)) {
                        if (!(cropTop + dy > cropBottom - height / 10)) {
                            if (!(cropRight - dx - cropLeft - dx < width / 10)) {
                                cropTop += dy;
                                cropRight -= dx;
                                return 0;
                            }
                        }
                        // stay in ratio at the minimum size
                        float step = Math.min(cropBottom - height / 10 - cropTop,
                            (cropRight - cropLeft - width / 10) / cropRatio);
                        cropTop += step;
                        cropRight -= step * cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.max(-cropTop, (cropRight - width) / cropRatio);
                cropTop += step;
                cropRight -= step * cropRatio;
            }
        }
        return 0;


    }

    public final float adjustRightEdge(float dx) {
        // move the right edge; with a fixed ratio the top or bottom edge follows
        if (cropRatio == -2) {
            // free crop : try move cropRight by dx
            if (cropRight + dx > width) {
                // hit bounds
                dx = width - cropRight;
                cropRight = cropRight + dx;
            } else if (cropRight + dx < cropLeft + width / 10) {
                dx = cropLeft + width / 10 - cropRight;
                cropRight += dx;
            } else {
                cropRight += dx;
            }

        } else {
            // maintain ratio: vertical dy = dx / ratio where ratio = width/height
            float dy = dx / cropRatio;

            if (selectedHandle == 2) {
                if (!(cropRight + dx > width)) {
                    if (!(cropTop - dy < 0)) {
                        if (!(cropRight + dx < width / 10 + cropLeft)
                                && !(cropBottom + dy - cropTop + dy < height / 10)) {
                            cropRight += dx;
                            cropTop -= dy;
                            return 0;
                        }
                        // stay in ratio at the minimum size
                        float step = Math.max(cropLeft + width / 10 - cropRight,
                            (height / 10 - cropBottom + cropTop) * cropRatio);
                        cropRight += step;
                        cropTop -= step / cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.min(width - cropRight, cropTop * cropRatio);
                cropRight += step;
                cropTop -= step / cropRatio;
            } else {
                if (!(cropRight + dx > width)) {
                    if (!(cropBottom + dy > height)) {
                        if (!(cropRight + dx < width / 10 + cropLeft)
                                && !(cropBottom + dy - cropTop + dy < height / 10)) {
                            cropRight += dx;
                            cropBottom += dy;
                            return 0;
                        }
                        // stay in ratio at the minimum size
                        float step = Math.max(cropLeft + width / 10 - cropRight,
                            (height / 10 - cropBottom + cropTop) * cropRatio);
                        cropRight += step;
                        cropBottom += step / cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.min(width - cropRight, (height - cropBottom) * cropRatio);
                cropRight += step;
                cropBottom += step / cropRatio;
            }
        }


        return 0;
    }

    public final float adjustBottomEdge(float dy) {
        // move the bottom edge; with a fixed ratio the left or right edge follows
        if (cropRatio == -2) {
            // free crop : try move cropBottom by dy
            if (cropBottom + dy > height) {
                // hit bounds
                dy = height - cropBottom;
                cropBottom = cropBottom + dy;
            } else if (cropBottom + dy < cropTop + height / 10) {
                dy = cropTop + height / 10 - cropBottom;
                cropBottom += dy;
            } else {
                cropBottom += dy;
            }

        } else {
            // maintain ratio: horizontal dx = dy * ratio where ratio = width/height
            float dx = dy * cropRatio;
            if (selectedHandle == 1) {
                if (!(cropBottom + dy > height)) {
                    if (!(cropLeft - dx < 0)) {
                        if (!(cropBottom + dy < height / 10 + cropTop)
                                && !(cropRight + dx - cropLeft + dx < width / 10)) {
                            cropBottom += dy;
                            cropLeft -= dx;
                            return 0;
                        }
                        // stay in ratio at the minimum size
                        float step = Math.max(cropTop + height / 10 - cropBottom,
                            (width / 10 - cropRight + cropLeft) / cropRatio);
                        cropBottom += step;
                        cropLeft -= step * cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.min(height - cropBottom, cropLeft / cropRatio);
                cropBottom += step;
                cropLeft -= step * cropRatio;
            } else {
                if (!(cropBottom + dy > height)) {
                    if (!(cropRight + dx > width)) {
                        if (!(cropBottom + dy < height / 10 + cropTop)
                                && !(cropRight + dx - cropLeft + dx < width / 10)) {
                            cropBottom += dy;
                            cropRight += dx;
                            return 0;
                        }
                        // stay in ratio at the minimum size
                        float step = Math.max(cropTop + height / 10 - cropBottom,
                            (width / 10 - cropRight + cropLeft) / cropRatio);
                        cropBottom += step;
                        cropRight += step * cropRatio;
                        return 0;
                    }
                }
                // stay in ratio at the layer bounds
                float step = Math.min(height - cropBottom, (width - cropRight) / cropRatio);
                cropBottom += step;
                cropRight += step * cropRatio;
            }
        }
        return 0;


    }

    public void updatePosition() {
        if (layerInfo.getCenterX() == -1f && layerInfo.getCenterY() == -1f) {
            float centerX;
            String hGravity = layerInfo.getHGravity();
            if (hGravity.equals(StringDecoder.decode(""))) {
                centerX = layerInfo.getLayoutX() / displayScale;
            } else if (hGravity.equals(StringDecoder.decode(""))) {
                centerX = layerInfo.getLayoutX() / displayScale +
                    width;
            } else if (hGravity.equals(StringDecoder.decode(""))) {
                centerX = layerInfo.getLayoutX() / displayScale + width / 2;
            } else {
                centerX=layerInfo.getCenterX();
            }

            float centerXPercent = centerX / containerWidth;
            float centerY;

            String vGravity = layerInfo.getVGravity();
            if (vGravity.equals(StringDecoder.decode(""))) {
                centerY = layerInfo.getLayoutY() / displayScale;
            } else if (vGravity.equals(StringDecoder.decode(""))) {
                centerY = layerInfo.getLayoutY() / displayScale +
                    height;
            } else if (vGravity.equals(StringDecoder.decode(""))) {
                centerY = layerInfo.getLayoutY() / displayScale
                    + height / 2;
            } else {
                centerY=layerInfo.getCenterY();
            }
            float centerYPercent = centerY / containerHeight;
            layerInfo.setCenterX(centerX);
            layerInfo.setCenterY(centerY);
            layerInfo.setLayoutXPercent(centerXPercent);
            layerInfo.setLayoutYPercent(centerYPercent);
            if (centerX >=0.49&&centerX<=0.51) {
                snappedX = true;
                snapStateX = 0;
            }

            if (centerY >=0.49&&centerY<=0.51) {
                snappedY = true;
                snapStateY = 0;
            }
        }else {
            float layoutX;
            String hGravity = layerInfo.getHGravity();
            if (hGravity.equals(StringDecoder.decode(""))) {
                layoutX = containerWidth * layerInfo.getLayoutXPercent() *
                    displayScale;
            } else if (hGravity.equals(StringDecoder.decode(""))) {
                layoutX = (containerWidth * layerInfo.getLayoutXPercent() -
                    width) * displayScale;
            } else if (hGravity.equals(StringDecoder.decode(""))) {
                layoutX = (containerWidth * layerInfo.getLayoutXPercent() -
                    width / 2) * displayScale;
            } else {
                layoutX = layerInfo.getLayoutX();
            }
            float layoutY;
            String vGravity = layerInfo.getVGravity();
            if (vGravity.equals(StringDecoder.decode(""))) {
                layoutY = containerHeight * layerInfo.getLayoutYPercent() *
                    displayScale;
            } else if (vGravity.equals(StringDecoder.decode(""))) {
                layoutY = (containerHeight * layerInfo.getLayoutYPercent() -
                    height) * displayScale;
            } else if (vGravity.equals(StringDecoder.decode(""))) {
                layoutY = (containerHeight * layerInfo.getLayoutYPercent() -
                    height / 2) * displayScale;
            } else {
                layoutY = layerInfo.getLayoutY();
            }

            layerInfo.setLayoutX(layoutX);
            layerInfo.setLayoutY(layoutY);
        }
    }

    public BaseLayerInfo getLayerInfo() {
        return layerInfo;
    }

    public String getLayerName() {
        return layerInfo.getLayerName();
    }

    public void rebind(float offsetX, float offsetY, float containerWidth,
                       float containerHeight, float displayScale) {
        this.displayScale = displayScale;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        viewAttached = false;
        resetAll(offsetX, offsetY);
    }

    public void drawLayer(Canvas canvas) {

        if (fullScale) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            if (this instanceof TextLayer) {
                layerMatrix.postScale(displayScale,displayScale);
                canvas.drawBitmap(bitmap, layerMatrix, bitmapPaint);
                layerMatrix.postScale(1/displayScale,1/displayScale);
            }else if (!canvas.isHardwareAccelerated() && needsSoftwareCopy()) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                final Bitmap tmp = BitmapFactory.decodeByteArray(
                    outputStream.toByteArray(), 0, outputStream.size());
                if (tmp != null) {
                    canvas.drawBitmap(tmp, bitmapMatrix, bitmapPaint);
                } else {
                    canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint);
                }

                try {
                    outputStream.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
                FileUtils.delete(BasicApplication.materialDir + StringDecoder.decode("") +
                    layerInfo.getLayerIndex() + StringDecoder.decode(""));
            } else {
                canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint);
            }

        } else {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            // software canvases draw a re-decoded copy of heavily adjusted segments
            if (!canvas.isHardwareAccelerated() && needsSoftwareCopy()) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                final Bitmap tmp = BitmapFactory.decodeByteArray(
                    outputStream.toByteArray(), 0, outputStream.size());
                if(tmp!=null) {
                    canvas.drawBitmap(tmp, bitmapMatrix, bitmapPaint);
                }else {
                    canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint);
                }
                try {
                    outputStream.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            } else {
                canvas.drawBitmap(bitmap, layerMatrix, bitmapPaint);
            }
        }
        if (this instanceof BgLayer) {
            drawExtras(canvas);
        }
    }

    public final void drawExtras(Canvas canvas) {
        if(fullScale){
            ((BgLayer) this).drawBitmapTo(canvas,bitmapMatrix,bitmapPaint);
        }else {
            ((BgLayer) this).drawBitmapTo(canvas,layerMatrix,bitmapPaint);

        }
    }

    public void syncLayoutFromMatrix(Matrix matrix) {
        if (useImageView) {
            if (imageView == null) {
                return;
            }

            RectF bitmapRect = new RectF(bitmapCanvas.getClipBounds()); //corresponds to the bounds of imageView
            RectF rectF = new RectF();
            matrix.mapRect(rectF, bitmapRect);
            final float viewCenterY = (imageView.getTop() + imageView.getBottom()) / 2f;
            final float viewCenterX = (imageView.getLeft() + imageView.getRight()) / 2f;
            transX = rectF.centerX() - viewCenterX;
            transY = rectF.centerY() - viewCenterY;
            final float v = transX - offsetX;
            final float v1 = transY - offsetY;
            layerInfo.setLayoutX(v * displayScale);
            layerInfo.setLayoutY(v1 * displayScale);

        } else {
            if (filterRenderer == null||textureView==null) {
                return;
            }
            RectF bitmapRect = new RectF(bitmapCanvas.getClipBounds()); //corresponds to the bounds of textureView
            RectF rectF = new RectF();
            matrix.mapRect(rectF, bitmapRect);
            final float viewCenterY = (textureView.getTop() + textureView.getBottom()) / 2f;
            final float viewCenterX = (textureView.getLeft() + textureView.getRight()) / 2f;
            transX = rectF.centerX() - viewCenterX;
            transY = rectF.centerY() - viewCenterY;
            final float v = transX - offsetX;
            final float v1 = transY - offsetY;
            layerInfo.setLayoutX(v * displayScale);
            layerInfo.setLayoutY(v1 * displayScale);

        }
    }

    public final boolean needsSoftwareCopy() {
        if (this instanceof ImgLayer && layerInfo instanceof ImgLayerInfo) {
            if (((ImgLayerInfo) layerInfo).isSegment()
                    && (layerInfo.getExposureValue() > 50 ||
                        layerInfo.getHighlightValue() > 50 || layerInfo.getContrastValue() > 50 ||
                        layerInfo.getSaturationValue() > 50 || layerInfo.getBrightnessValue() > 50)) {
                return true;
            }
        }
        return false;
    }


    public void clearCanvas(int type) {
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

    }


    public final void resetAll(float offsetX, float offsetY) {
        updateSize();
        recreateBitmaps();
        initLayout(offsetX, offsetY);
        initPaints();
        clearCanvas(0);
    }

    public void releaseResources() {
        if (textureView != null) {
            textureView.release();
        }
        if (filterRenderer != null) {
            // Release filter renderer resources
            filterRenderer.release();
        }
        imageView = null;
        renderBitmap = null;
        bitmap = null;
    }

    public boolean containsPoint(float x, float y) {
        if (rotation < 0) {
            normalizedRotation = rotation + 360;
        } else if (rotation > 360) {
            normalizedRotation = rotation - 360;
        } else {
            normalizedRotation = rotation;
        }

        RectF rectF = new RectF(cropLeft, cropTop, cropRight, cropBottom);
        RectF dst = new RectF();
        layerMatrix.mapRect(dst, rectF);
        // near a right angle the mapped bounds are exact; otherwise check the rotated quad too
        if (ColorUtils2.isNearRightAngle(normalizedRotation, 4)) {
            return dst.contains(x, y);
        } else {
            if (dst.contains(x, y)) {
                return isPointInRotatedRect(rectF, x, y);
            }
        }
        return false;
    }

    public boolean isPointInRotatedRect(RectF rectF, float x, float y) {
        if (rectF == null || rectF.isEmpty()) {
            return false;
        }
        // Map the corner points of the rect into the view coordinates.
        PointF p = new PointF(x, y);
        PointF p1 = mapPoint(layerMatrix, rectF.left, rectF.top);
        PointF p2 = mapPoint(layerMatrix, rectF.right, rectF.top);
        PointF p3 = mapPoint(layerMatrix, rectF.left, rectF.bottom);
        PointF p4 = mapPoint(layerMatrix, rectF.right, rectF.bottom);
        // Use ray-casting algorithm to check if P is inside the quad formed by q1, q2, q3, q4
        return isPointInQuad(p, p1, p2, p3, p4);
    }

    public final boolean isPointInQuad(PointF p, PointF q1, PointF q2, PointF q3, PointF q4) {
        PointF[] quad = {q1, q2, q4, q3};
        int crossings = 0;
        for (int i = 0; i < 4; i++) {
            PointF a = quad[i];
            PointF b = quad[(i + 1) % 4];
            if (a.y == b.y) {
                continue;
            }
            // Check if the segment crosses the horizontal ray to the right of P.x, P.y
            if (p.y >= Math.min(a.y, b.y) && p.y <= Math.max(a.y, b.y)) {
                double x = (double) (p.y - a.y) * (b.x - a.x) / (b.y - a.y) + a.x;
                if (x > p.x) {
                    crossings++;
                }
            }
        }
        return (crossings % 2 == 1);
    }


    public final PointF mapPoint(Matrix m, float x, float y) {
        float[] pts = new float[]{x, y};
        m.mapPoints(pts);
        return new PointF(pts[0], pts[1]);
    }

    public float getClampedStrokeWidth() {
        return Math.min(100f, Math.max(layerInfo.getStrokeWidth(), 0f));
    }

    public final void initPaints() {
        bitmapPaint.setAntiAlias(true);
        layerPaint.setAntiAlias(true);
        bitmapPaint.setAlpha((int) (layerInfo.getAlpha() * 255f));

        borderPaint.setColor(ColorUtils.getColor(R.color.edit_stroke));  //stroke color
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(0xFFFFFFFF);

        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(0xFF000000);
        shadowPaint.setAlpha(100);

        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        linePaint.setColor(ColorUtils.getColor(R.color.edit_stroke));  //stroke color
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(thinStroke);
        linePaint.setStyle(Paint.Style.FILL);
    }

    public void syncMatrix() {
        if (this instanceof BgLayer) {
            ((BgLayer) this).refreshView(layerMatrix);
        }
    }

    // moves the layer, snapping the crop center to the given container center
    public void dragBy(float dx, float dy, float containerCenterX, float centerY) {
        float halfDeltaX = width *
            (layerInfo.getCropRightRate() + layerInfo.getCropLeftRate()) / 2;
        float halfDeltaY = height *
            (layerInfo.getCropBottomRate() + layerInfo.getCropTopRate()) / 2;

        if (snapStateX == 0) {
            snappedX = true;
            dragX = dragX + dx;
            dx = 0;
            if (dragX < -ConvertUtils.dp2px(15f) || dragX > ConvertUtils.dp2px(15f)) {
                snapStateX = 1;
                resetDragX();
            }
        } else {
            snappedX = false;
            if (snapStateX == 1) {
                transX = transX + dx;
                layerInfo.setLayoutX((transX - offsetX) * displayScale);
                if (transX + halfDeltaX < containerCenterX - snapThreshold || transX + halfDeltaX >
                                                                              containerCenterX + snapThreshold) {
                    snapStateX = 2;
                }
            }else {
                if (transX + halfDeltaX > containerCenterX - snapThreshold &&
                    transX + halfDeltaX < containerCenterX + snapThreshold) {
                    dx = containerCenterX - (transX + halfDeltaX);
                    transX = transX + dx;
                    snapStateX = 0;
                    snappedX = true;
                    layerInfo.setLayoutX((transX - offsetX) * displayScale);
                } else {
                    transX = transX + dx;
                    layerInfo.setLayoutX((transX - offsetX) * displayScale);
                }

            }
        }
        if (snapStateY == 0) {
            snappedY = true;
            dragY = dragY + dy;
            dy = 0;
            if (dragY < -ConvertUtils.dp2px(50f) || dragY > ConvertUtils.dp2px(50f)) {
                snapStateY = 1;
                resetDragY();
            }
        } else {
            snappedY = false;
            if (snapStateY == 1) {
                transY = transY + dy;
                layerInfo.setLayoutY((transY - offsetY) * displayScale);
                if (transY + halfDeltaY < centerY - snapThreshold || transY + halfDeltaY >
                                                                     centerY + snapThreshold) {
                    snapStateY = 2;
                }
            }else {
                if (transY + halfDeltaY > centerY - snapThreshold && transY + halfDeltaY <
                                                                     centerY + snapThreshold) {
                    dy = centerY - (transY + halfDeltaY);
                    transY = transY + dy;
                    snapStateY = 0;
                    snappedY = true;
                    layerInfo.setLayoutY((transY - offsetY) * displayScale);
                } else {
                    transY = transY + dy;
                    layerInfo.setLayoutY((transY - offsetY) * displayScale);
                }
            }

        }
        if (dx == 0 && dy == 0) {
            return;
        }

        viewMatrix.postTranslate(dx, dy);
        layerMatrix.postTranslate(dx, dy);
        setViewTranslation(transX, transY);
        bitmapMatrix.postTranslate(dx * displayScale, dy * displayScale);
    }

    public void detectHandle(float x, float y) {

        if(!cropLocked){
            selectedHandle = -1;
        }
        float inner = margin - strokeWidth / 2;
        float outer = margin * 2 - inner;

        float left = inner + cropLeft;
        float top = inner + cropTop ;
        float right = outer + cropRight ;
        float bottom = outer + cropBottom ;
        float innerExpand = strokeWidth * 8;
        float outerExpand = strokeWidth * 16;

        float rectLeft = left - innerExpand;
        float rectTop = top - innerExpand;
        float rectRight = left + outerExpand;
        float rectBottom = top + outerExpand;
        // 检查左上角
        RectF leftPoint = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        RectF dst = new RectF();
        viewMatrix.mapRect(dst, leftPoint);
        if (dst.contains(x, y)) {
            selectedHandle = 0;
            return;
        }

        // 检查左下角

        RectF rect = new RectF(left - innerExpand, bottom - outerExpand,
            left + outerExpand, bottom + innerExpand);
        RectF dst1 = new RectF();
        viewMatrix.mapRect(dst1, rect);
        if (dst1.contains(x, y)) {
            selectedHandle = 1;
            return;
        }

        // 检查右上角
        RectF rect2 = new RectF(right - outerExpand, top - innerExpand,
            right + innerExpand, top + outerExpand);
        RectF dst2 = new RectF();
        viewMatrix.mapRect(dst2, rect2);
        if (dst2.contains(x, y)) {
            selectedHandle = 2;
            return;
        }

        // 检查右下角
        RectF rect3 = new RectF(right - outerExpand, bottom - outerExpand,
            right + innerExpand, bottom + innerExpand);
        RectF dst3 = new RectF();
        viewMatrix.mapRect(dst3, rect3);
        if (dst3.contains(x, y)) {
            selectedHandle = 3;
            return;
        }
        // 如果没有点击到任何控制点，检查是否在边框内部（可以拖动整个裁剪框）
        RectF rect4 = new RectF(left, top, right,
            bottom);
        RectF dst4 = new RectF();
        viewMatrix.mapRect(dst4, rect4);
        if (dst4.contains(x, y)) {
            selectedHandle = 4; // 4表示拖拽整个裁剪框
            return;
        }

        selectedHandle = -1;
    }

    public void resetSelectedHandle() {
        selectedHandle = -1;
    }

    public void resetRotateAccum() {
        rotateAccum = 0;
    }

    // rotates by the angle change, snapping to right angles within 4 degrees
    public void rotateWithSnap(float angle, float lastAngle, PointF pivot) {
        float delta = angle - lastAngle;
        if (delta > 320) {
            delta -= 360;
        }
        if (delta < -320) {
            delta += 360;
        }
        int state = rotateState;
        if (state == 0) {
            drawGuides = true;
            float accum = rotateAccum + delta;
            rotateAccum = accum;
            if (accum < -8 || accum > 8) {
                rotateState = 1;
                resetRotateAccum();
            }
        } else {
            drawGuides = false;
            float newRotation = rotation + delta;
            rotation = newRotation;
            if (newRotation < 0) {
                normalizedRotation = newRotation + 360;
            } else if (newRotation > 360) {
                normalizedRotation = newRotation - 360;
            } else {
                normalizedRotation = newRotation;
            }
            if (state == 1) {
                rotateBy(delta, pivot.x, pivot.y);
                if (!ColorUtils2.isNearRightAngle(normalizedRotation, 4)) {
                    rotateState = 2;
                }
            } else if (ColorUtils2.isNearRightAngle(normalizedRotation, 4)) {
                float snapDelta;
                if (normalizedRotation % 90 < 4) {
                    float current = rotation;
                    if (current < 0) {
                        snapDelta = (int) ((current - 4) / 90) * 90 - current;
                        rotation = (int) ((current - 4) / 90) * 90;
                    } else {
                        snapDelta = (int) (current / 90) * 90 - current;
                        rotation = (int) (current / 90) * 90;
                    }
                } else {
                    float current = rotation;
                    if (current < 0) {
                        snapDelta = (int) (current / 90) * 90 - current;
                        rotation = (int) (current / 90) * 90;
                    } else {
                        snapDelta = (int) ((current + 4) / 90) * 90 - current;
                        rotation = (int) ((current + 4) / 90) * 90;
                    }
                }
                rotateBy(snapDelta + delta, pivot.x, pivot.y);
                rotateState = 0;
                snappedX = true;
            } else {
                rotateBy(delta, pivot.x, pivot.y);
            }
        }
    }

    public boolean isSnappedX() {
        return snappedX;
    }

    public boolean isSnappedY() {
        return snappedY;
    }

    public final void resetDragX() {
        dragX = 0;
    }

    public final void resetDragY() {
        dragY = 0;
    }



    public float[] dragCropEdges(float dx, float dy) {

        float[] delta = new float[]{dx, dy};
        if (selectedHandle < 0) {
            return delta;
        }
        if (dx == 0 && dy == 0) {
            return delta;
        }

        // move the whole crop rect inside the layer
        if (selectedHandle == 4) {
            if ((cropTop != 0) || (cropBottom != height) || (cropLeft != 0) || (cropRight != width)) {
                if (cropTop + dy <= 0) {
                    dy = -cropTop;
                    cropTop += dy;
                    cropBottom += dy;
                    delta[1] = 0;
                } else if (cropBottom + dy >= height) {
                    dy = height - cropBottom;
                    cropTop += dy;
                    cropBottom += dy;
                    delta[1] = 0;

                } else {
                    cropTop += dy;
                    cropBottom += dy;
                    delta[1] = 0;
                }
            }
            if ((cropTop != 0) || (cropBottom != height) || (cropLeft != 0) || (cropRight != width)) {
                if (cropLeft + dx <= 0) {
                    dx = -cropLeft;
                    cropLeft += dx;
                    cropRight += dx;
                    delta[0] = 0;


                } else if (cropRight + dx >= width) {
                    dx = width - cropRight;
                    cropLeft += dx;
                    cropRight += dx;
                    delta[0] = 0;
                } else {
                    cropLeft += dx;
                    cropRight += dx;
                    delta[0] = 0;
                }
            }
            return delta;

        } else if (selectedHandle == 0) {
            if (cropRatio == -2) {
                adjustLeftEdge(dx);
                adjustTopEdge(dy);
            } else {

                if ((dx > 0.0f && dy > 0.0f) || (dx < 0.0f && dy < 0.0f)) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustLeftEdge(dx);
                    } else {
                        adjustTopEdge(dy);
                    }
                } else {
                    //dx+dy
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustLeftEdge(dx + dy);
                    } else {
                        adjustTopEdge(dx + dy);
                    }
                }

            }
        } else if (selectedHandle == 1) {

            if (cropRatio == -2) {
                adjustLeftEdge(dx);
                adjustBottomEdge(dy);
            } else {
                if ((dx > 0 && dy > 0) || (dx < 0 && dy < 0)) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustLeftEdge(dx);
                    } else {
                        adjustBottomEdge(dy);
                    }
                } else {
                    //dx+dy
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustLeftEdge(dx + dy);
                    } else {
                        adjustBottomEdge(dx + dy);
                    }
                }

            }
        } else if (selectedHandle == 2) {

            if (cropRatio == -2) {
                adjustRightEdge(dx);
                adjustTopEdge(dy);
            } else {
                if ((dx > 0 && dy > 0) || (dx < 0 && dy < 0)) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustRightEdge(dx);
                    } else {
                        adjustTopEdge(dy);
                    }
                } else {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustRightEdge(dx + dy);
                    } else {
                        adjustTopEdge(dx + dy);
                    }
                }
            }

        } else if (selectedHandle == 3) {

            if (cropRatio == -2) {
                adjustRightEdge(dx);
                adjustBottomEdge(dy);
            } else {
                if ((dx > 0 && dy > 0) || (dx < 0 && dy < 0)) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustRightEdge(dx);
                    } else {
                        adjustBottomEdge(dy);
                    }
                } else {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        adjustRightEdge(dx + dy);
                    } else {
                        adjustBottomEdge(dx + dy);
                    }

                }
            }
        } else {
            return delta;
        }

        delta[0] = 0;
        delta[1] = 0;
        return delta;
    }

    public boolean isCropLocked() {
        return cropLocked;
    }

    /** In crop mode the layer is shown whole and its crop edges move. */
    public boolean isCropMode() {
        return fullScale;
    }

    /** Only the layer that shows its frame is moved by touch. */
    public boolean isMovable() {
        return showOverlay;
    }

    /** A new touch mode starts its drag and rotation sums from zero. */
    public void setTouchMode(int touchMode) {
        resetDragX();
        resetDragY();
        resetRotateAccum();
    }

    /** After a rotation gesture the next one starts snapped when the layer stands at a right angle. */
    public void endGesture() {
        rotateState = ColorUtils2.isNearRightAngle(normalizedRotation, 4) ? 0 : 2;
    }

    /** Draws the layer without its frame, at the canvas's full scale, for the export. */
    public void prepareExport() {
        setShowOverlay(false);
        enterCropMode();
    }

    /** Shows the layer's texture again after a pause. */
    public void resume() {
        if (textureView != null) {
            textureView.prepare();
            textureView.requestRender();
        }
    }

    /** Only text layers have an editor to hide. */
    public void hideEditor() {
    }

    public boolean isShowOverlay() {
        return showOverlay;
    }

    public void setShowOverlay(boolean showOverlay) {
        this.showOverlay = showOverlay;
        if (showOverlay == false) {
            cropLocked = false;
            selectedHandle = -1;
        }
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBrightness(float brightness) {
        layerInfo.setBrightnessValue(brightness);
        applyFilters();
    }

    public void setContrast(float contrast) {
        layerInfo.setContrastValue(contrast);
        applyFilters();
    }

    public void setExposure(float exposure) {
        layerInfo.setExposureValue(exposure);
        applyFilters();
    }

    public void setHighlight(float highlight) {
        layerInfo.setHighlightValue(highlight);
        applyFilters();
    }

    public void setShadow(float shadow) {
        layerInfo.setShadowValue(shadow);
        applyFilters();
    }

    public void setSaturation(float saturation) {
        layerInfo.setSaturationValue(saturation);
        applyFilters();
    }

    public void setVibrance(float vibrance) {
        layerInfo.setVibranceValue(vibrance);
        applyFilters();
    }

    public void setFilterBitmap(int index, Bitmap bitmap) {

        layerInfo.setFilterBitmap(index, bitmap);
        applyFilters();
    }

    public void setBlurRadius(float blurRadius) {
        layerInfo.setBlurRadius(blurRadius);
        applyFilters();
    }

    public void setFilterIntensity(float intensity) {
        layerInfo.setFilterIntensity(intensity);
        applyFilters();
    }

    public float getAlpha() {
        return layerInfo.getAlpha() * 255f;
    }

    public void setLayerAlpha(float alpha) {
        layerInfo.setAlpha(alpha / 255f);
        if (LayerView.this instanceof BgLayer) {
            bitmapPaint.setAlpha((int) alpha);
            if (textureView != null) {
                textureView.setAlpha(alpha / 255f);
            }
            if (imageView != null) {
                imageView.setAlpha(alpha / 255f);
            }
        }
    }

    public void resetCropState() {
        updateCropRects();
        cropLocked = false;
        selectedHandle = -1;
        clearCanvas(2);
    }

    public boolean isImageType() {
        return layerInfo instanceof ImgLayerInfo &&
               ((ImgLayerInfo) layerInfo).getImgLayerType().equals(StringDecoder.decode(""));
    }

    public void setLayerIndex(int index) {
        layerInfo.setLayerIndex(index);
    }

    public void applyFilters() {

        if (filterRenderer != null) {

            filterRenderer.setFilterGroup(layerInfo.getFilterGroup());
        }
    }

    public void setViewScale(float scaleX, float scaleY) {
        if (useImageView) {
            if (imageView == null) {

                return;
            }
            imageView.setScaleX(scaleX);
            imageView.setScaleY(scaleY);
        } else {
            if(filterRenderer==null||textureView==null){
                return;
            }
            textureView.setScaleX(scaleX);
            textureView.setScaleY(scaleY);
        }

    }

    public void setViewRotation(float rotation) {
        if (useImageView) {
            if (imageView == null) {
                return;
            }

            imageView.setRotation(rotation);
        } else {
            if(filterRenderer==null||textureView==null){
                return;
            }
            textureView.setRotation(rotation);

        }

    }

    public void setViewTranslation(float x, float y) {
        if (useImageView) {
            if (imageView == null) {

                return;
            }
            imageView.setTranslationX(x);
            imageView.setTranslationY(y);
        } else {
            if(filterRenderer==null||textureView==null){
                return;
            }
            textureView.setTranslationX(x);
            textureView.setTranslationY(y);

        }

    }

    public void pauseTexture() {
        if(textureView!=null) {
            textureView.pause();

        }
    }

    public float[] getLayerMatrixValues() {
        float[] values = new float[9];
        layerMatrix.getValues(values);
        return values;
    }

    public float[] getViewMatrixValues() {
        float[] values = new float[9];
        viewMatrix.getValues(values);
        return values;
    }

    public float[] saveState(){
        return new float[]{transX,transY,scaleX,scaleY,rotation};
    }
    public float[] getBitmapMatrixValues() {
        float[] values = new float[9];
        bitmapMatrix.getValues(values);
        return values;
    }
    public void restoreState(final float[] lv, final float[] vv, final float[] bv,
                             final float[] trans_x_y_scaleX_scaleY_rotation) {
        layerMatrix.setValues(lv);
        viewMatrix.setValues(vv);
        bitmapMatrix.setValues(bv);
        scaleX = trans_x_y_scaleX_scaleY_rotation[2];
        scaleY = trans_x_y_scaleX_scaleY_rotation[3];
        rotation = trans_x_y_scaleX_scaleY_rotation[4];
        strokeWidth = ConvertUtils.dp2px(2);
        handleSize = Math.min(height / 10, width / 10);
        thinStroke = handleSize / 10;
        if (handleSize < ConvertUtils.dp2px(20)) {
            handleSize = ConvertUtils.dp2px(20);
        }
        if (thinStroke > ConvertUtils.dp2px(3)) {
            thinStroke = ConvertUtils.dp2px(3);
        }
        strokeWidth = strokeWidth / scaleX;
        handleSize = handleSize / scaleX;
        thinStroke=thinStroke/scaleX;
        borderPaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeWidth(thinStroke);
        setViewScale(scaleX, scaleY);
        setViewRotation(rotation);
        syncLayoutFromMatrix(layerMatrix);
        setViewTranslation(transX, transY);
    }

    public void setLayerHeight(float height) {
        this.layerHeight = height;
        layerInfo.setLayerHeight(height);
    }

    public void setLayerWidth(float width) {
        this.layerWidth = width;
        layerInfo.setLayerWidth(width);
    }

    public void setOverlayType(int overlayType) {
        this.overlayType = overlayType;
    }
    public final void rotateBy(float dr,float cx,float cy){
        float centerX = transX+width/2;
        float centerY = transY+height/2;
        layerMatrix.postRotate(dr, centerX, centerY);
        viewMatrix.postRotate(dr, centerX, centerY);
        syncLayoutFromMatrix(layerMatrix);
        setViewTranslation(transX, transY);
        setViewRotation(rotation);
        layerInfo.setRotation(rotation);
        bitmapMatrix.postRotate(dr, centerX*displayScale, centerY*displayScale);

    }
    public void scaleAroundClip(float scaleX, float scaleY){
        RectF bitmapRect = new RectF(bitmapCanvas.getClipBounds());
        RectF rectF = new RectF();
        layerMatrix.mapRect(rectF, bitmapRect);
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        layerMatrix.postScale(scaleX, scaleY, centerX, centerY);
        viewMatrix.postScale(scaleX, scaleY, centerX, centerY);

    }
    public void scaleBy(float s1, float s2, float cx, float cy) {
        if ((scaleX>=30&&s1>1)||(scaleY>=30&&s2>1)){
            return;
        }
        if(scaleX*s1>=30){
            s1 = 30/scaleX;
            scaleX=30;
        }else {
            scaleX=scaleX*s1;
        }
        if(scaleY*s1>=30){
            s2 = 30/scaleY;
            scaleY=30;
        }else {
            scaleY=scaleY*s2;
        }

        strokeWidth = strokeWidth / s1;
        handleSize = handleSize / s1;
        thinStroke = thinStroke / s1;
        borderPaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeWidth(thinStroke);
        layerMatrix.postScale(s1, s2, cx, cy);
        viewMatrix.postScale(s1, s2, cx, cy);
        syncLayoutFromMatrix(layerMatrix);
        setViewTranslation(transX, transY);
        setViewScale(scaleX, scaleY);
        if (layerInfo != null && bitmapMatrix != null) {
            layerInfo.setScaleX(scaleX);
            layerInfo.setScaleY(scaleY);
            bitmapMatrix.postScale(s1, s2, cx * displayScale,
                cy * displayScale);
        }

    }

    public interface DoneCallback {
        /**
         * Called when the requested layer view work is done.
         */
        void onDone();
    }
}
