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

    public BgLayer(BgLayerInfo bgLayerInfo, float f, float f2, float f3, float f4, float f5) {
        super(bgLayerInfo, f3, f4, f5);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ColorUtils2.parseColor(bgLayerInfo.getStrokeColor()));
        strokePaint.setStrokeWidth(0.0f);
        resetAll(f, f2);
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

    public void setImageBackground(Bitmap bitmap, String str, float f, float f2) {
        setImageBackgroundFit(bitmap, str, f, f2, null);
    }

    public void setImageBackgroundSized(Bitmap bitmap, String str, float f, float f2, float f3, float f4) {
        setImageBackgroundFull(bitmap, str, f, f2, f3, f4, null);
    }

    public void setImageBackgroundFull(Bitmap bitmap, String str, float f, float f2, float f3, float f4, final DoneCallback doneCallback) {
        if (bitmap != null) {
            if (f4 != 0.0f && f3 != 0.0f) {
                this.info.setOriginBmp(bitmap);
                this.info.setImagePath(str);
                this.info.setBgType(StringDecoder.decode(""));
                this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
                this.width = f3;
                this.height = f4;
                setLayerWidth(this.width * this.displayScale);
                setLayerHeight(this.height * this.displayScale);
                float f5 = this.displayScale;
                this.info.setLayoutX((f - (this.width * f5)) / 2.0f);
                this.info.setLayoutY((f2 - (this.height * f5)) / 2.0f);
                recreateBitmaps();
                updateCropRects();
                clearCanvas(0);
                updateView(() -> {
                    drawStroke();
                    notifyWhenReady(doneCallback);
                });
                return;
            }
            setImageBackgroundFit(bitmap, str, f, f2, doneCallback);
            return;
        }
        notifyWhenReady(doneCallback);
    }

    public void setImageBackgroundFit(Bitmap bitmap, String str, float f, float f2, final DoneCallback doneCallback) {
        if (bitmap != null) {
            this.info.setOriginBmp(bitmap);
            this.info.setImagePath(str);
            this.info.setBgType(StringDecoder.decode(""));
            this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
            float f3 = this.width;
            float f4 = f3 / this.height;
            float width = (float) bitmap.getWidth() / bitmap.getHeight();
            if (f4 > width) {
                this.height = this.width / width;
            } else {
                this.width = this.height * width;
            }
            setLayerWidth(this.width * this.displayScale);
            setLayerHeight(this.height * this.displayScale);
            float f5 = this.width;
            float f6 = this.displayScale;
            float f7 = (f2 - (this.height * f6)) / 2.0f;
            this.info.setLayoutX((f - (f5 * f6)) / 2.0f);
            this.info.setLayoutY(f7);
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

    public void setGradientBackground(float f, String str, String str2, String str3, float f2, float f3) {
        setGradientBackgroundFull(f, str, str2, str3, f2, f3, null);
    }

    public void setGradientBackgroundFull(float f, String str, String str2, String str3, float f2, float f3, final DoneCallback doneCallback) {
        boolean z = false;
        this.info.resetGpuFilter();
        this.info.setOriginBmp(null);
        this.info.setImagePath("");
        this.info.setImageBmp(null);
        this.info.setGradientRotation(f);
        if (this.info.getBgType().equals(StringDecoder.decode(""))) {
            z = true;
            this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
            this.width = f2 / this.displayScale;
            this.height = f3 / this.displayScale;
            setLayerWidth(f2);
            setLayerHeight(f3);
        }
        this.info.setBgType(StringDecoder.decode(""));
        this.info.setBgStartColor(str);
        this.info.setBgCenterColor(str2);
        this.info.setBgEndColor(str3);
        updateSize();
        recreateBitmaps();
        if (z) {
            updateCropRects();
        }
        clearCanvas(0);
        updateView(() -> {
            drawStroke();
            notifyWhenReady(doneCallback);
        });
    }

    public void setColorBackground(String str, float f, float f2) {
        setColorBackgroundFull(str, f, f2, null);
    }

    public void setColorBackgroundFull(String str, float f, float f2, final DoneCallback doneCallback) {
        boolean z = false;
        this.info.resetGpuFilter();
        resetCropState();
        this.info.setOriginBmp(null);
        this.info.setImagePath("");
        this.info.setImageBmp(null);
        if (this.info.getBgType().equals(StringDecoder.decode(""))) {
            z = true;
            this.layerInfo.setCropRate(0.0f, 0.0f, 1.0f, 1.0f);
            this.width = f / this.displayScale;
            this.height = f2 / this.displayScale;
            setLayerWidth(f);
            setLayerHeight(f2);
        }
        this.info.setBgType(StringDecoder.decode(""));
        this.info.setBgColor(str);
        updateSize();
        recreateBitmaps();
        if (z) {
            updateCropRects();
        }
        clearCanvas(0);
        updateView(() -> {
            drawStroke();
            notifyWhenReady(doneCallback);
        });
    }

    @Override
    public void rebind(float f, float f2, float f3, float f4, float f5) {
        if (!this.info.getBgType().equals(StringDecoder.decode(""))) {
            setLayerWidth(f3 * f5);
            setLayerHeight(f4 * f5);
        }
        this.started = false;
        super.rebind(f, f2, f3, f4, f5);
    }

    @Override
    public void clearCanvas(int i) {
        Bitmap bitmap;
        super.clearCanvas(i);
        if (this.info.getBgType().equalsIgnoreCase(StringDecoder.decode(""))) {
            if (i == 0 || i == 1) {
                bitmap = this.info.getOriginBmp();
            } else if (this.info.getImageBmp() != null) {
                bitmap = this.info.getImageBmp();
            } else {
                bitmap = this.info.getOriginBmp();
            }
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                float width = this.width / bitmap.getWidth();
                matrix.postScale(width, width);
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
        if (i != 1) {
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
        float f = min / 4.0f;
        float strokeWidth = (this.info.getStrokeWidth() / 100.0f) * f;
        this.strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(String str) {
        this.info.setStrokeColor(str);
        this.strokePaint.setColor(ColorUtils2.parseColor(str));
    }

    public void setStrokeWidth(float f) {
        float min = Math.min(this.width, this.height);
        float f2 = min / 4.0f;
        this.info.setStrokeWidth(f);
        this.strokePaint.setStrokeWidth((f / 100.0f) * f2);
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
    public void setViewTranslation(float f, float f2) {
        super.setViewTranslation(f, f2);
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView == null) {
                return;
            }
            imageView.setTranslationX(f);
            this.imageView2.setTranslationY(f2);
        } else if (this.textureHelper == null || this.textureView2 == null) {
        } else {
            this.textureView2.setTranslationX(f);
            this.textureView2.setTranslationY(f2);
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
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int i, int i2) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            }

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int i, int i2) {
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
    public void setViewRotation(float f) {
        super.setViewRotation(f);
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView == null) {
                return;
            }
            imageView.setRotation(f);
        } else if (this.textureHelper == null || this.textureView2 == null) {
        } else {
            this.textureView2.setRotation(f);
        }
    }

    @Override
    public void setViewScale(float f, float f2) {
        super.setViewScale(f, f2);
        if (this.useImageView) {
            ImageView imageView = this.imageView2;
            if (imageView == null) {
                return;
            }
            imageView.setScaleX(f);
            this.imageView2.setScaleY(f2);
        } else if (this.textureHelper == null || this.textureView2 == null) {
        } else {
            this.textureView2.setScaleX(f);
            this.textureView2.setScaleY(f2);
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
}
