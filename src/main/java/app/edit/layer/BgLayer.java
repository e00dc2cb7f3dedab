package app.edit.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dordarex.edit.edit.widget.view.ImageTextureView;
import com.dordarex.edit.util.info.BgLayerInfo;

import util.ColorUtils2;

import filter.FilterRenderer;

import util.StringDecoder;

public class BgLayer extends LayerView {

    public FilterRenderer textureHelper;
    public ImageTextureView textureView2;
    public Canvas canvas;
    public ImageView imageView2;
    public final Paint strokePaint = new Paint();
    public Bitmap bitmap2;
    public boolean started = false;
    public FrameLayout hostLayout;
    public final BgLayerInfo info = (BgLayerInfo) layerInfo;

    public BgLayer(BgLayerInfo bgLayerInfo, float centerX, float centerY, float w, float h, float screenRate) {
        super(bgLayerInfo, w, h, screenRate);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ColorUtils2.parseColor(bgLayerInfo.getStrokeColor()));
        strokePaint.setStrokeWidth(0.0f);
        resetAll(centerX, centerY);
    }

    public final void notifyWhenReady(DoneCallback doneCallback) {
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView != null) {
                imageView.post(() -> {
                    if (doneCallback != null) {
                        doneCallback.onDone();
                    }
                });
                return;
            } else if (doneCallback != null) {
                doneCallback.onDone();
                return;
            } else {
                return;
            }
        }
        ImageTextureView imageTextureView = this.textureView2;
        if (imageTextureView != null) {
            imageTextureView.requestRender();
            this.textureView2.post(() -> {
                if (doneCallback != null) {
                    doneCallback.onDone();
                }
            });
        } else if (doneCallback != null) {
            doneCallback.onDone();
        }
    }

    public void refreshView(Matrix matrix) {
        if (!this.started || this.fullScale) {
            return;
        }
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView == null) {
                return;
            }
            imageView.setImageBitmap(this.bitmap2);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.imageView2.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams((int) this.width, (int) this.height);
            } else {
                layoutParams.width = (int) this.width;
                layoutParams.height = (int) this.height;
            }
            this.imageView2.setLayoutParams(layoutParams);
            this.imageView2.post(() -> {
                syncLayoutFromMatrix(matrix);
                setViewTranslation(this.transX, this.transY);
            });
            return;
        }
        FilterRenderer filterRenderer = this.textureHelper;
        if (filterRenderer == null || this.textureView2 == null) {
            return;
        }
        filterRenderer.release();
        Bitmap copy = this.bitmap2.copy(Bitmap.Config.ARGB_8888, true);
        this.textureHelper.setSourceBitmap(copy);

        refreshLayerBitmap();

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.textureView2.getLayoutParams();
        if (layoutParams2 == null) {
            layoutParams2 = new FrameLayout.LayoutParams((int) this.width, (int) this.height);
        } else {
            layoutParams2.width = (int) this.width;
            layoutParams2.height = (int) this.height;
        }
        this.textureView2.setLayoutParams(layoutParams2);
        this.textureView2.requestRender();
        this.textureView2.post(() -> {
            syncLayoutFromMatrix(matrix);
            setViewTranslation(this.transX, this.transY);
        });
    }

    public void setImageBackground(Bitmap bitmap, String imagePath, float canvasWidth, float canvasHeight) {
        setImageBackgroundFit(bitmap, imagePath, canvasWidth, canvasHeight, null);
    }

    public void setImageBackgroundSized(Bitmap bitmap, String imagePath, float canvasWidth, float canvasHeight, float backgroundWidth, float backgroundHeight) {
        setImageBackgroundFull(bitmap, imagePath, canvasWidth, canvasHeight, backgroundWidth, backgroundHeight, null);
    }

    public void setImageBackgroundFull(Bitmap bitmap, String imagePath, float canvasWidth, float canvasHeight, float backgroundWidth, float backgroundHeight, final DoneCallback doneCallback) {
        if (bitmap != null) {
            if (backgroundHeight != 0.0f && backgroundWidth != 0.0f) {
                this.info.setOriginBmp(bitmap);
                this.info.setImagePath(imagePath);
                this.info.setBgType(StringDecoder.decode(""));
                this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
                this.width = backgroundWidth;
                this.height = backgroundHeight;
                setLayerWidth(this.width * this.displayScale);
                setLayerHeight(this.height * this.displayScale);
                float scale = this.displayScale;
                this.info.setLayoutX((canvasWidth - (this.width * scale)) / 2.0f);
                this.info.setLayoutY((canvasHeight - (this.height * scale)) / 2.0f);
                recreateBitmaps();
                updateCropRects();
                clearCanvas(0);
                updateView(() -> {
                    drawStroke();
                    notifyWhenReady(doneCallback);
                });
                return;
            }
            setImageBackgroundFit(bitmap, imagePath, canvasWidth, canvasHeight, doneCallback);
            return;
        }
        notifyWhenReady(doneCallback);
    }

    public void setImageBackgroundFit(Bitmap bitmap, String imagePath, float canvasWidth, float canvasHeight, final DoneCallback doneCallback) {
        if (bitmap != null) {
            this.info.setOriginBmp(bitmap);
            this.info.setImagePath(imagePath);
            this.info.setBgType(StringDecoder.decode(""));
            this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
            float layerWidth = this.width;
            float layerRatio = layerWidth / this.height;
            float imageRatio = (float) bitmap.getWidth() / bitmap.getHeight();
            if (layerRatio > imageRatio) {
                this.height = this.width / imageRatio;
            } else {
                this.width = this.height * imageRatio;
            }
            setLayerWidth(this.width * this.displayScale);
            setLayerHeight(this.height * this.displayScale);
            float fitWidth = this.width;
            float scale = this.displayScale;
            float layoutY = (canvasHeight - (this.height * scale)) / 2.0f;
            this.info.setLayoutX((canvasWidth - (fitWidth * scale)) / 2.0f);
            this.info.setLayoutY(layoutY);
            recreateBitmaps();
            updateCropRects();
            clearCanvas(0);
            updateView(() -> {
                drawStroke();
                notifyWhenReady(doneCallback);
            });
            return;
        }
        notifyWhenReady(doneCallback);
    }

    @Override
    public void detachView(FrameLayout frameLayout) {
        super.detachView(frameLayout);
        TextureView textureView = this.textureView2;
        if (textureView != null && textureView.getParent() != null) {
            frameLayout.removeView(this.textureView2);
        }
        ImageView imageView = this.imageView2;
        if (imageView != null && imageView.getParent() != null) {
            frameLayout.removeView(this.imageView2);
        }
        FilterRenderer filterRenderer = this.textureHelper;
        if (filterRenderer != null) {
            filterRenderer.release();
        }
        this.imageView2 = null;
        this.textureView2 = null;
        this.hostLayout = null;
    }

    public void setGradientBackground(float rotation, String startColor, String centerColor, String endColor, float canvasWidth, float canvasHeight) {
        setGradientBackgroundFull(rotation, startColor, centerColor, endColor, canvasWidth, canvasHeight, null);
    }

    public void setGradientBackgroundFull(float rotation, String startColor, String centerColor, String endColor, float canvasWidth, float canvasHeight, final DoneCallback doneCallback) {
        boolean sizeReset = false;
        this.info.resetGpuFilter();
        this.info.setOriginBmp(null);
        this.info.setImagePath("");
        this.info.setImageBmp(null);
        this.info.setGradientRotation(rotation);
        if (this.info.getBgType().equals(StringDecoder.decode(""))) {
            sizeReset = true;
            this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
            this.width = canvasWidth / this.displayScale;
            this.height = canvasHeight / this.displayScale;
            setLayerWidth(canvasWidth);
            setLayerHeight(canvasHeight);
        }
        this.info.setBgType(StringDecoder.decode(""));
        this.info.setBgStartColor(startColor);
        this.info.setBgCenterColor(centerColor);
        this.info.setBgEndColor(endColor);
        updateSize();
        recreateBitmaps();
        if (sizeReset) {
            updateCropRects();
        }
        clearCanvas(0);
        updateView(() -> {
            drawStroke();
            notifyWhenReady(doneCallback);
        });
    }

    public void setColorBackground(String color, float canvasWidth, float canvasHeight) {
        setColorBackgroundFull(color, canvasWidth, canvasHeight, null);
    }

    public void setColorBackgroundFull(String color, float canvasWidth, float canvasHeight, final DoneCallback doneCallback) {
        boolean sizeReset = false;
        this.info.resetGpuFilter();
        resetCropState();
        this.info.setOriginBmp(null);
        this.info.setImagePath("");
        this.info.setImageBmp(null);
        if (this.info.getBgType().equals(StringDecoder.decode(""))) {
            sizeReset = true;
            this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
            this.width = canvasWidth / this.displayScale;
            this.height = canvasHeight / this.displayScale;
            setLayerWidth(canvasWidth);
            setLayerHeight(canvasHeight);
        }
        this.info.setBgType(StringDecoder.decode(""));
        this.info.setBgColor(color);
        updateSize();
        recreateBitmaps();
        if (sizeReset) {
            updateCropRects();
        }
        clearCanvas(0);
        updateView(() -> {
            drawStroke();
            notifyWhenReady(doneCallback);
        });
    }

    @Override
    public void rebind(float offsetX, float offsetY, float containerWidth, float containerHeight, float displayScale) {
        if (!this.info.getBgType().equals(StringDecoder.decode(""))) {
            setLayerWidth(containerWidth * displayScale);
            setLayerHeight(containerHeight * displayScale);
        }
        this.started = false;
        super.rebind(offsetX, offsetY, containerWidth, containerHeight, displayScale);
    }

    @Override
    public void clearCanvas(int type) {
        Bitmap bitmap;
        super.clearCanvas(type);
        if (this.info.getBgType().equalsIgnoreCase(StringDecoder.decode(""))) {
            if (type == 0 || type == 1) {
                bitmap = this.info.getOriginBmp();
            } else if (this.info.getImageBmp() != null) {
                bitmap = this.info.getImageBmp();
            } else {
                bitmap = this.info.getOriginBmp();
            }
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                float scale = this.width / bitmap.getWidth();
                matrix.postScale(scale, scale);
                this.bitmapCanvas.drawBitmap(bitmap, matrix, this.layerPaint);
            }
        } else if (this.info.getBgType().equalsIgnoreCase(StringDecoder.decode(""))) {
            LinearGradient g;
            if (this.info.getBgCenterColor() == null || TextUtils.isEmpty(this.info.getBgCenterColor())) {
                g = ColorUtils2.createTwoColorGradient(this.info.getGradientRotation(), this.info.getBgStartColor(), this.info.getBgEndColor(), this.width, this.height);
            } else {
                g = ColorUtils2.createThreeColorGradient(this.info.getGradientRotation(), this.info.getBgStartColor(), this.info.getBgCenterColor(), this.info.getBgEndColor(), this.width, this.height);
            }
            this.layerPaint.setShader(g);
            this.bitmapCanvas.drawRect(0.0f, 0.0f, this.width, this.height, this.layerPaint);
        } else {
            this.layerPaint.setShader(null);
            this.layerPaint.setColor(ColorUtils2.parseColor(this.info.getBgColor()));
            this.bitmapCanvas.drawRect(0.0f, 0.0f, this.width, this.height, this.layerPaint);
        }
        if (type != 1) {
            drawCropOverlay();
        }
    }

    @Override
    public void recreateBitmaps() {
        super.recreateBitmaps();
        if (this.bitmap2 != null) {
            this.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            this.bitmap2 = null;
            this.canvas = null;
        }
        this.bitmap2 = Bitmap.createBitmap((int) this.width, (int) this.height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap2);
    }

    @Override
    public void updateSize() {
        super.updateSize();
        float min = Math.min(this.width, this.height);
        float unit = min / 4.0f;
        float strokeWidth = (this.info.getStrokeWidth() / 100.0f) * unit;
        this.strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(String color) {
        this.info.setStrokeColor(color);
        this.strokePaint.setColor(ColorUtils2.parseColor(color));
    }

    public void setStrokeWidth(float strokeWidth) {
        float min = Math.min(this.width, this.height);
        float unit = min / 4.0f;
        this.info.setStrokeWidth(strokeWidth);
        this.strokePaint.setStrokeWidth((strokeWidth / 100.0f) * unit);
    }

    public void drawStroke() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        if (this.info.getStrokeWidth() > 0.0f && !isCropLocked()) {
            float strokeWidth = this.strokePaint.getStrokeWidth() / 2.0f;
            if (this.fullScale) {
                this.bitmapCanvas.drawRect((this.cropLeft * this.displayScale) + strokeWidth, (this.cropTop * this.displayScale) + strokeWidth, (this.cropRight * this.displayScale) - strokeWidth, (this.cropBottom * this.displayScale) - strokeWidth, this.strokePaint);
                return;
            }
            Canvas canvas2 = this.canvas;
            if (canvas2 != null) {
                canvas2.drawRect(this.cropLeft + strokeWidth, this.cropTop + strokeWidth, this.cropRight - strokeWidth, this.cropBottom - strokeWidth, this.strokePaint);
            }
        }
    }

    public void drawBitmapTo(Canvas canvas, Matrix matrix, Paint paint) {
        Bitmap bitmap = this.bitmap2;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    public String getBgType() {
        return this.info.getBgType();
    }

    @Override
    public void setViewTranslation(float x, float y) {
        super.setViewTranslation(x, y);
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView == null) {
                return;
            }
            imageView.setTranslationX(x);
            this.imageView2.setTranslationY(y);
        } else if (this.textureHelper == null || this.textureView2 == null) {
        } else {
            this.textureView2.setTranslationX(x);
            this.textureView2.setTranslationY(y);
        }
    }

    public void attachView(FrameLayout frameLayout, final DoneCallback doneCallback) {
        if (this.started) {
            if (doneCallback != null) {
                doneCallback.onDone();
                return;
            }
            return;
        }
        if (this.textureView2 != null) {
            this.textureView2 = null;
            this.textureHelper.release();
        }
        if (this.imageView2 != null) {
            this.imageView2 = null;
        }
        if (this.useImageView) {
            this.imageView2 = new ImageView(frameLayout.getContext());
            this.imageView2.setAlpha(this.layerInfo.getAlpha());
            frameLayout.addView(imageView2, new FrameLayout.LayoutParams((int) this.width, (int) this.height));
            setViewTranslation(this.transX, this.transY);
            this.imageView2.setImageBitmap(this.bitmap2);
            this.imageView2.post(() -> {
                // Report readiness only once.
                if (doneCallback != null && !this.started) {
                    this.started = true;
                    doneCallback.onDone();
                }
            });
            return;
        }
        this.textureHelper = new FilterRenderer(frameLayout.getContext());
        textureView2 = new ImageTextureView(frameLayout.getContext());
        textureView2.setAlpha(this.layerInfo.getAlpha());
        this.textureHelper.attachTextureView(this.textureView2);
        frameLayout.addView(this.textureView2, new FrameLayout.LayoutParams((int) this.width, (int) this.height));
        setViewTranslation(this.transX, this.transY);
        Bitmap copy = this.bitmap2.copy(Bitmap.Config.ARGB_8888, true);
        this.textureHelper.setSourceBitmap(copy);
        this.textureView2.setTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            }

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                if (!BgLayer.this.started) {
                    BgLayer.this.started = true;
                    BgLayer.this.refreshLayerBitmap();
                    if (doneCallback != null) {
                        doneCallback.onDone();
                    }
                    BgLayer.this.textureView2.startRendering();
                }
            }
        });
        this.textureHelper.startRender();
    }

    @Override
    public void setViewRotation(float rotation) {
        super.setViewRotation(rotation);
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView == null) {
                return;
            }
            imageView.setRotation(rotation);
        } else if (this.textureHelper == null || this.textureView2 == null) {
        } else {
            this.textureView2.setRotation(rotation);
        }
    }

    @Override
    public void setViewScale(float scaleX, float scaleY) {
        super.setViewScale(scaleX, scaleY);
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView == null) {
                return;
            }
            imageView.setScaleX(scaleX);
            this.imageView2.setScaleY(scaleY);
        } else if (this.textureHelper == null || this.textureView2 == null) {
        } else {
            this.textureView2.setScaleX(scaleX);
            this.textureView2.setScaleY(scaleY);
        }
    }

    @Override
    public void releaseResources() {
        if (this.info.getImageBmp() != null) {
            this.info.setImageBmp(null);
        }
        ImageTextureView imageTextureView = this.textureView2;
        if (imageTextureView != null) {
            imageTextureView.release();
        }
        FilterRenderer filterRenderer = this.textureHelper;
        if (filterRenderer != null) {
            filterRenderer.release();
        }
        this.imageView2 = null;
        super.releaseResources();
    }

    @Override
    public void pauseTexture() {
        super.pauseTexture();
        ImageTextureView imageTextureView = this.textureView2;
        if (imageTextureView != null) {
            imageTextureView.pause();
        }
    }

    @Override
    public void resume() {
        super.resume();
        ImageTextureView imageTextureView = this.textureView2;
        if (imageTextureView != null) {
            imageTextureView.prepare();
            imageTextureView.requestRender();
        }
    }
}
