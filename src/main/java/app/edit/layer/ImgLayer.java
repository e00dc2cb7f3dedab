package app.edit.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.util2.Logger;

import com.ai.cut.R;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.blankj.utilcode.util.ImageUtils;

import util.ColorUtils2;

import util.StringDecoder;

public class ImgLayer extends LayerView {
    public final Paint paint = new Paint();
    public Bitmap replaceBitmap;
    public boolean replaced = false;
    public final ImgLayerInfo info = (ImgLayerInfo) layerInfo;

    public ImgLayer(ImgLayerInfo imgLayerInfo, float centerX, float centerY, float w, float h, float screenRate) {
        super(imgLayerInfo, w, h, screenRate);
        if (info.isReplace()) {
            replaceBitmap = ImageUtils.getBitmap(R.drawable.icon_replace_img);
        }
        paint.setAntiAlias(true);
        paint.setColor(ColorUtils2.parseColor(StringDecoder.decode("")));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        resetAll(centerX, centerY);
    }

    @Override
    public void drawEdited(Canvas canvas) {
        super.drawEdited(canvas);
        if (isReplace() && !this.fullScale && this.replaceBitmap != null && !this.replaced) {
            // The placeholder icon is centered on the layer's own display canvas.
            renderCanvas.drawBitmap(replaceBitmap, margin + (cropRight - replaceBitmap.getWidth()) / 2.0f, margin + (cropBottom - replaceBitmap.getHeight()) / 2.0f, this.layerPaint);
        }
    }

    @Override
    public void clearCanvas(int type) {
        Bitmap bitmap;
        super.clearCanvas(type);
        if (type == 0 || type == 1) {
            bitmap = this.info.getOriginShowingBmp();
        } else if (this.info.getShowingBmp() != null) {
            bitmap = this.info.getShowingBmp();
        } else {
            bitmap = this.info.getOriginShowingBmp();
        }
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            float scale = this.width / bitmap.getWidth();
            matrix.postScale(scale, scale);

            Logger.logInfo(StringDecoder.decode("") + (bitmapCanvas.isHardwareAccelerated()));
            bitmapCanvas.drawBitmap(bitmap, matrix, this.layerPaint);
        }

        if (type != 1) {
            drawCropOverlay();
        }
    }

    public void setImageLayer(String originPath, String segmentPath, String imagePath, Bitmap bitmap, boolean isSegment, float cropTop, float cropLeft, float cropRight, float cropBottom) {
        boolean isReplace = isReplace();
        info.setReplace(false);
        info.setOriginShowingBmp(bitmap);
        info.setShowingBmp(bitmap);
        info.setImagePath(imagePath);
        info.setOriginPath(originPath);
        info.setSegmentPath(segmentPath);
        info.setSegment(isSegment);
        info.setCropRate(cropLeft, cropTop, cropRight, cropBottom);
        info.setRotation(0.0f);
        float f = this.layerInfo.getLayerWidth();
        float f2 = this.layerInfo.getLayerHeight();
        float f3 = this.width / this.height;
        float width = (float) bitmap.getWidth() / bitmap.getHeight();
        if (!isReplace) {
            if (f3 > width) {
                this.width = this.height * width;
            } else {
                this.height = this.width / width;
            }
        } else {
            if (f3 > width) {
                this.height = this.width / width;
            } else {
                this.width = this.height * width;
            }
        }
        setLayerWidth(this.width * this.displayScale);
        setLayerHeight(this.height * this.displayScale);
        float f4 = this.info.getLayoutX() + ((f - (this.width * this.displayScale)) / 2.0f);
        float f5 = this.info.getLayoutY() + ((f2 - (this.height * this.displayScale)) / 2.0f);
        this.info.setLayoutX(f4);
        this.info.setLayoutY(f5);
        recreateBitmaps();
        initLayout(this.offsetX, this.offsetY);
        clearCanvas(0);
        refresh();
    }

    public void setImageLayerSized(String originPath, String segmentPath, String imagePath, Bitmap bitmap, boolean isSegment, float cropTop, float cropLeft, float cropRight, float cropBottom, float width, float height) {
        if (width == 0.0f || height == 0.0f) {
            setImageLayer(originPath, segmentPath, imagePath, bitmap, isSegment, cropTop, cropLeft, cropRight, cropBottom);
            return;
        }
        info.setReplace(false);
        info.setOriginShowingBmp(bitmap);
        info.setShowingBmp(bitmap);
        info.setImagePath(imagePath);
        info.setOriginPath(originPath);
        info.setSegmentPath(segmentPath);
        info.setSegment(isSegment);
        info.setCropRate(cropLeft, cropTop, cropRight, cropBottom);
        this.width = width;
        this.height = height;
        setLayerWidth(this.width * this.displayScale);
        setLayerHeight(this.height * this.displayScale);
        recreateBitmaps();
        updateCropRects();
        clearCanvas(0);
        refresh();
    }

    public void markReplaced() {
        this.replaced = true;
    }

    public float[] getCropRates() {
        return new float[] { this.info.getCropLeftRate(), this.info.getCropTopRate(), this.info.getCropRightRate(), this.info.getCropBottomRate() };
    }

    public String getImagePath() {
        return this.info.getImagePath();
    }

    public String getOriginPath() {
        return this.info.getOriginPath();
    }

    public String getSegmentPath() {
        return this.info.getSegmentPath();
    }

    public boolean isReplace() {
        return this.info.isReplace();
    }

    @Override
    public boolean isSupported() {
        return !this.info.isReplace();
    }

    public boolean isSegment() {
        return this.info.isSegment();
    }

    @Override
    public void releaseResources() {
        if (this.info.getShowingBmp() != null) {
            this.info.setShowingBmp(null);
        }
        this.replaceBitmap = null;
        super.releaseResources();
    }
}
