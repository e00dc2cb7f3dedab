package com.dordarex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ai.cut.R;

public class PreviewImageView extends View {

    public Bitmap resBitmap;

    public Bitmap overlayBitmap;

    public Canvas maskCanvas;

    public final Paint bgPaint = new Paint();

    public final Paint clearPaint = new Paint();

    public final Paint shadowPaint = new Paint();

    public final Matrix matrix = new Matrix();

    public int viewWidth, viewHeight;

    public PreviewImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public void clearBitmap() {
        resBitmap = null;
        invalidate();
    }

    public final void initPaints() {
        bgPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        bgPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(16, 6, 6, ContextCompat.getColor(getContext(), R.color.black_shadow));
    }

    // Fills the overlay with the background and cuts a rounded, shadowed hole where the bitmap is shown.
    public final void updateMask() {
        if (resBitmap == null || resBitmap.isRecycled() || maskCanvas == null) return;

        float scale = Math.min(((float) viewWidth / resBitmap.getWidth()) * 0.88f, ((float) viewHeight / resBitmap.getHeight()) * 0.88f);
        float scaledWidth = resBitmap.getWidth() * scale;
        float scaledHeight = resBitmap.getHeight() * scale;
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - scaledWidth) / 2f, (viewHeight - scaledHeight) / 2f);

        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        maskCanvas.drawRect(0f, 0f, viewWidth, viewHeight, bgPaint);

        float left = (viewWidth - scaledWidth) / 2f;
        float top = (viewHeight - scaledHeight) / 2f;

        RectF roundRect = new RectF();
        roundRect.set(left, top, left + scaledWidth, top + scaledHeight);

        maskCanvas.drawRoundRect(left + 2, top + 2, left + scaledWidth - 2, top + scaledHeight - 2, 20, 20, shadowPaint);

        maskCanvas.drawRoundRect(roundRect, 20, 20, clearPaint);

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (resBitmap != null && !resBitmap.isRecycled()) {
            canvas.drawBitmap(resBitmap, matrix, bgPaint);
        }
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            canvas.drawBitmap(overlayBitmap, 0f, 0f, bgPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        if (w == 0 || h == 0) return;
        overlayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(overlayBitmap);
        updateMask();
    }

    public void setResBitmap(Bitmap bitmap) {
        resBitmap = bitmap;
        if (bitmap == null || viewWidth == 0) return;
        updateMask();
    }
}
