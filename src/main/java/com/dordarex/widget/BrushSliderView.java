package com.dordarex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class BrushSliderView extends View {

    public interface BrushChangeListener {
        void onBrushWidthChanged(float w);
        void onBrushChangeFinished();
    }

    public final Paint blackPaint = new Paint();
    public final Paint whitePaint = new Paint();
    public final Path shapePath = new Path();

    public float brushX;
    public float lastX = 0f;

    public int width, height;
    public float minRadius, maxRadius, minX, maxX;

    public BrushChangeListener listener;

    public BrushSliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        blackPaint.setAntiAlias(true);
        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setColor(Color.BLACK);

        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.WHITE);
    }

    private float getBrushWidth() {
        float t = (brushX - minX) / (maxX - minX);
        return minRadius + t * (maxRadius - minRadius);
    }

    private float getCircleY() {
        float t = (brushX - minX) / (maxX - minX);
        return 2f * height / 3f + t * (height / 2f - 2f * height / 3f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (width == 0 || height == 0) return;

        canvas.drawCircle(minRadius + 1, 2f * height / 3f, minRadius + 1, blackPaint);
        canvas.drawCircle(width - maxRadius - 2, height / 2f, maxRadius + 2, blackPaint);
        canvas.drawPath(shapePath, blackPaint);

        float radius = getBrushWidth();
        float cy = getCircleY();

        canvas.drawCircle(brushX, cy, radius, whitePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        minRadius = height / 10f;
        maxRadius = (height - 4) / 2f;
        minX = minRadius + 1;
        maxX = width - maxRadius - 2;

        brushX = maxX;
        if (listener != null) {
            listener.onBrushWidthChanged(maxRadius);
            listener.onBrushChangeFinished();
        }

        shapePath.reset();
        shapePath.moveTo(minRadius + 1, 2f * height / 3f - minRadius - 1); // top left
        shapePath.lineTo(width - maxRadius - 2.5f, height / 2f - maxRadius - 2);  // top right
        shapePath.lineTo(width - maxRadius - 2.5f, height / 2f + maxRadius + 2);  // bottom right
        shapePath.lineTo(minRadius + 1, 2f * height / 3f + minRadius + 1);  // bottom left
        shapePath.lineTo(minRadius + 1, 2f * height / 3f - minRadius - 1); // back to top left
        shapePath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                brushX += dx;
                brushX = Math.max(minX, Math.min(maxX, brushX));
                if (listener != null) {
                    listener.onBrushWidthChanged(getBrushWidth());
                }
                lastX = event.getX();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastX = event.getX();
                if (listener != null) {
                    listener.onBrushChangeFinished();
                }
                invalidate();
                break;
        }
        return true;
    }

    public void setBrushChangeListener(BrushChangeListener listener) {
        this.listener = listener;
    }

}
