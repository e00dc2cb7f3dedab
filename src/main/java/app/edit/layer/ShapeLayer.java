package app.edit.layer;

import static util.StringDecoder.decode;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.text.TextUtils;

import com.dordarex.edit.util.info.ShapeLayerInfo;

import util.ColorUtils2;

public class ShapeLayer extends LayerView {
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public float strokeInset = 0;
    public final Path path = new Path();
    public final ShapeLayerInfo shapeInfo;

    public ShapeLayer(ShapeLayerInfo shapeInfo, float centerX, float centerY, float w, float h, float screenRate) {
        super(shapeInfo, w, h, screenRate);
        this.shapeInfo = (ShapeLayerInfo) super.layerInfo;
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        int alpha = (int) (this.shapeInfo.getAlpha() * 255f);
        fillPaint.setAlpha(alpha);
        if (this.shapeInfo.isFillGradient()) {
            LinearGradient gradient = null;
            if (this.shapeInfo.getFillCenterColor() == null || TextUtils.isEmpty(this.shapeInfo.getFillCenterColor())) {
                gradient = ColorUtils2.createTwoColorGradient(this.shapeInfo.getGradientRotation(), this.shapeInfo.getFillStartColor(), this.shapeInfo.getFillEndColor(), this.shapeInfo.getLayerWidth() / screenRate, this.shapeInfo.getLayerHeight() / screenRate);
            } else {
                gradient = ColorUtils2.createThreeColorGradient(this.shapeInfo.getGradientRotation(), this.shapeInfo.getFillStartColor(), this.shapeInfo.getFillCenterColor(), this.shapeInfo.getFillEndColor(), this.shapeInfo.getLayerWidth() / screenRate, this.shapeInfo.getLayerHeight() / screenRate);
            }
            fillPaint.setShader(gradient);
        } else {
            fillPaint.setColor(ColorUtils2.parseColor(this.shapeInfo.getFillColor()));
            fillPaint.setAlpha(alpha);
        }
        strokePaint.setStrokeWidth(0);
        strokePaint.setColor(ColorUtils2.parseColor(this.shapeInfo.getStrokeColor()));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        resetAll(centerX, centerY);
    }

    @Override
    public void clearCanvas(int delayRender) {
        super.clearCanvas(delayRender);

        String shapeType = shapeInfo.getShapeType();

        if (shapeType.equals(decode(""))) {
            if (shapeInfo.isFill()) {
                bitmapCanvas.drawOval(2f, 2f, width - 2f, height - 2f, fillPaint);
            }
            if (shapeInfo.getStrokeWidth() > 0) {
                bitmapCanvas.drawOval(strokeInset + 2f, strokeInset + 2f, width - 2f - strokeInset, height - 2f - strokeInset, strokePaint);
            }
        } else if (shapeType.equals(decode(""))) {
            if (shapeInfo.isFill()) {
                drawPolygon(3, fillPaint);
            }
            if (shapeInfo.getStrokeWidth() > 0) {
                drawPolygon(3, strokePaint);
            }
        } else if (shapeType.equals(decode(""))) {
            if (shapeInfo.isFill()) {
                drawStar(fillPaint);
            }
            if (shapeInfo.getStrokeWidth() > 0) {
                drawStar(strokePaint);
            }
        } else if (shapeType.equals(decode(""))) {
            if (shapeInfo.isFill()) {
                bitmapCanvas.drawRoundRect(2f, 2f, width - 2f, height - 2f, shapeInfo.getFilletSize(), shapeInfo.getFilletSize(), fillPaint);
            }
            if (shapeInfo.getStrokeWidth() > 0) {
                bitmapCanvas.drawRoundRect(strokeInset + 2f, strokeInset + 2f, width - 2f - strokeInset, height - 2f - strokeInset, shapeInfo.getFilletSize(), shapeInfo.getFilletSize(), strokePaint);
            }
        } else if (shapeType.equals(decode(""))) {
            drawLine();
        } else if (shapeType.equals(decode(""))) {
            if (shapeInfo.isFill()) {
                drawPolygon(5, fillPaint);
            }
            if (shapeInfo.getStrokeWidth() > 0) {
                drawPolygon(5, strokePaint);
            }
        }

        drawCropOverlay();
        if (delayRender == 0) refresh();
    }

    public void applyGradient(int rotation, String startColor, String centerColor, String endColor) {
        setFillGradient(rotation, startColor, centerColor, endColor);
        clearCanvas(0);
    }

    public void applyFillColor(String color) {
        setFillColor(color);
        clearCanvas(0);
    }

    public void setAlphaPercent(float alpha) {
        shapeInfo.setAlpha(alpha / 255f);
        fillPaint.setAlpha((int) alpha);
        clearCanvas(0);
    }

    @Override
    public void updateSize() {
        super.updateSize();
        float a = strokeUnit(shapeInfo.getShapeType());
        float strokeWidth = shapeInfo.getStrokeWidth() / 100f * a;
        strokePaint.setStrokeWidth(strokeWidth);
        strokeInset = strokeWidth / 2f;

    }

    public void setFilletPercent(float doubleValue) {
        float a = Math.min(width, height) / 2f;
        shapeInfo.setFilletSize(doubleValue / 100f * a);
        clearCanvas(0);
    }

    public void setShapeType(String shapeType) {
        boolean reCompute = false;
        if (!shapeInfo.getShapeType().equalsIgnoreCase(decode(""))) {
            if (shapeType.equalsIgnoreCase(decode("")))
                reCompute = true;
        } else if (!shapeType.equalsIgnoreCase(decode(""))) {
            reCompute = true;
        }
        shapeInfo.setShapeType(shapeType);
        if (reCompute) {
            float a = strokeUnit(shapeType);
            strokePaint.setStrokeWidth(shapeInfo.getStrokeWidth() / 100f * a);
            strokeInset = shapeInfo.getStrokeWidth() / 200f * a;
        }
        clearCanvas(0);
    }

    public void setStrokeColor(String color) {
        shapeInfo.setStrokeColor(color);
        strokePaint.setColor(ColorUtils2.parseColor(color));
        clearCanvas(0);
    }

    /** The stroke width at 100 percent: a quarter of the shorter side, 2.5 times less for the special type. */
    private float strokeUnit(String shapeType) {
        float a = Math.min(width, height) / 4f;
        if (shapeType.equalsIgnoreCase(decode("")))
            a /= 2.5f;
        return a;
    }

    public void setStrokeWidth(float doubleValue) {
        float a = strokeUnit(shapeInfo.getShapeType());
        shapeInfo.setStrokeWidth(doubleValue);
        strokePaint.setStrokeWidth(doubleValue / 100f * a);
        strokeInset = doubleValue / 200f * a;
        clearCanvas(0);
    }

    public final void drawLine() {
        path.reset();
        path.moveTo(strokeInset + 2, height - strokeInset - 2);
        path.lineTo(width - strokeInset - 2, strokeInset + 2);
        bitmapCanvas.drawPath(path, strokePaint);
    }

    public final void drawPolygon(int count, Paint paint) {
        float cx = width / 2f;
        float cy = height / 2f;
        float r = Math.min(cx - 2 - strokeInset, cy - 2 - strokeInset);
        path.reset();
        path.moveTo(cx, cy - r);
        double sliceDegree = 2 * Math.PI / (double) count;
        for (int i = 0; i < count; i++) {
            float x = (float) (cx + r * Math.sin(sliceDegree * i));
            float y = (float) (cy - r * Math.cos(sliceDegree * i));
            path.lineTo(x, y);
        }
        path.close();

        bitmapCanvas.drawPath(path, paint);
    }

    public final void drawStar(Paint paint) {
        int n = 5;
        float r = Math.min(width, height) / 2f * 0.95f - strokeInset * 2f - 2;
        float ir = Math.min(width, height) / 2f * 0.5f - strokeInset * 2f - 2;
        if (ir < 0) ir = 0;
        float per = (360.0f / (float) n);
        float beginDegree = 90 - per;
        float half = per / 2f;
        Point start = new Point();
        Point end = new Point();
        float centerX = width / 2f;
        float centerY = height / 2f;
        path.reset();
        // outer points alternate with inner points placed half a step further
        for (int i = 0; i < n; i++) {
            float degree = beginDegree + per * i;
            start.x = (int) (r * Math.cos(toRadians(degree)));
            start.y = (int) -(r * Math.sin(toRadians(degree)));
            degree = degree + half;
            end.x = (int) (ir * Math.cos(toRadians(degree)));
            end.y = (int) -(ir * Math.sin(toRadians(degree)));
            if (i == 0) {
                path.moveTo(start.x + centerX, start.y + centerY);
            }
            path.lineTo(start.x + centerX, start.y + centerY);
            path.lineTo(end.x + centerX, end.y + centerY);
        }
        path.close();

        bitmapCanvas.drawPath(path, paint);
    }

    public final double toRadians(float degree) {
        return degree / 180f * Math.PI;
    }

    public int getShapeKind() {
        String shapeType = shapeInfo.getShapeType();
        if (shapeType.equals(decode(""))) {
            return 0;
        } else if (shapeType.equals(decode(""))) {
            return 2;
        } else {
            return 1;
        }
    }

    public String getFillCenterColor() {
        return shapeInfo.getFillCenterColor();
    }

    public String getFillColor() {
        return shapeInfo.getFillColor();
    }

    public String getFillEndColor() {
        return shapeInfo.getFillEndColor();
    }

    public String getFillStartColor() {
        return shapeInfo.getFillStartColor();
    }

    public float getFilletPercent() {
        float tmp = 0;
        if (shapeInfo.getShapeType().equals(decode(""))) {
            float a = Math.min(width, height) / 2f;
            tmp = Math.min(100f, Math.max(0f, shapeInfo.getFilletSize() / a * 100f));
        }
        return tmp;
    }

    public float getGradientRotation() {
        return shapeInfo.getGradientRotation();
    }

    public float getAlphaValue() {
        return shapeInfo.getAlpha() * 255f;
    }

    public String getShapeType() {
        return shapeInfo.getShapeType();
    }

    public boolean isFilled() {
        return shapeInfo.isFill();
    }

    public boolean isFillGradient() {
        return shapeInfo.isFillGradient();
    }

    public void setFillGradient(float rotation, String startColor, String centerColor, String endColor) {
        shapeInfo.setFill(true);
        shapeInfo.setFillStartColor(startColor);
        shapeInfo.setFillCenterColor(centerColor);
        shapeInfo.setFillEndColor(endColor);
        shapeInfo.setFillGradient(true);
        shapeInfo.setGradientRotation(rotation);

        LinearGradient gradient = null;
        if (TextUtils.isEmpty(centerColor)) {
            gradient = ColorUtils2.createTwoColorGradient(rotation, startColor, endColor, width, height);
        } else {
            gradient = ColorUtils2.createThreeColorGradient(rotation, startColor, centerColor, endColor, width, height);
        }
        fillPaint.setShader(gradient);
    }

    public void setFillColor(String color) {
        shapeInfo.setFill(true);
        fillPaint.setShader(null);
        shapeInfo.setFillColor(color);
        shapeInfo.setFillGradient(false);
        fillPaint.setColor(ColorUtils2.parseColor(color));
    }

    public void setAlpha(float alpha) {
        shapeInfo.setAlpha(alpha / 255f);
        fillPaint.setAlpha((int) alpha);
    }

    public void setFilletSize(float percent) {
        float a = Math.min(width, height) / 2f;
        shapeInfo.setFilletSize(percent / 100f * a);
    }

    public void setStrokeColorValue(String color) {
        shapeInfo.setStrokeColor(color);
        strokePaint.setColor(ColorUtils2.parseColor(color));
    }
}
