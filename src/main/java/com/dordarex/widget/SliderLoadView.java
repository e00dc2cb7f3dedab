package com.dordarex.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.ai.cut.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import util.ColorUtils2;
import util.StringDecoder;

public class SliderLoadView extends View {

    public final String idleText = StringDecoder.decode("");
    public final String loadingText = StringDecoder.decode("");
    public final String doneText = StringDecoder.decode("");

    public int viewWidth;
    public int viewHeight;
    public float radius;

    public float thumbX;

    public boolean touchEnabled = true;
    public final Paint bgPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final Paint thumbPaint = new Paint();
    public final Matrix matrix = new Matrix();
    public final Rect textBounds = new Rect();

    public Bitmap eraseIcon;
    public Bitmap loadingIcon;
    public Bitmap doneIcon;

    public float touchDownX = 0f;

    public SliderLoadingListener listener;
    public ValueAnimator spinAnimator = ValueAnimator.ofInt(0, 1);
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int DONE = 2;
    public int state = IDLE;
    public float rotationAngle;

    public SliderLoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public interface SliderLoadingListener {
        void onConfirm();
        void onProgressHigh();
        void onProgressLow();
    }

    public int getState() {
        return state;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(2, 0, viewWidth - 2, viewHeight - 10, viewHeight / 2f - 5, viewHeight / 2f - 5, bgPaint);

        if (state == IDLE) {
            canvas.drawText(idleText, viewWidth / 2f, (viewHeight - 14 + textBounds.height()) / 2f, textPaint);
        } else if (state == LOADING) {
            canvas.drawText(loadingText, viewWidth / 2f, (viewHeight - 14 + textBounds.height()) / 2f, textPaint);
        } else {
            canvas.drawText(doneText, viewWidth / 2f, (viewHeight - 14 + textBounds.height()) / 2f, textPaint);
        }

        canvas.drawCircle(thumbX + radius, radius, radius - 1, thumbPaint);

        if (state == IDLE) {
            canvas.drawBitmap(eraseIcon, matrix, bgPaint);
        } else if (state == LOADING) {
            canvas.drawBitmap(loadingIcon, matrix, bgPaint);
        } else {
            if (spinAnimator.isRunning()) {
                canvas.drawBitmap(loadingIcon, matrix, bgPaint);
            } else {
                canvas.drawBitmap(doneIcon, matrix, bgPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        viewWidth = w;
        viewHeight = h;

        matrix.reset();
        thumbX = 2;
        radius = viewHeight / 2f - 5;
        matrix.postScale((viewHeight - 10f) / eraseIcon.getHeight(), (viewHeight - 10f) / eraseIcon.getHeight());
        matrix.postTranslate(thumbX, 0);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dltX = event.getX() - touchDownX;
                if (thumbX + dltX < 2) {
                    matrix.postTranslate(2 - thumbX, 0);
                    thumbX = 2;
                } else {
                    if (thumbX + dltX > viewWidth - 2 - radius - radius) {
                        matrix.postTranslate(viewWidth - 2 - radius - radius - thumbX, 0);
                        thumbX = viewWidth - 2 - radius - radius;
                    } else {
                        matrix.postTranslate(dltX, 0);
                        thumbX += dltX;
                    }
                }
                touchDownX = event.getX();

                if (thumbX >= viewWidth / 2f) {
                    listener.onProgressHigh();
                } else {
                    listener.onProgressLow();
                }

                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchDownX = event.getX();
                if (thumbX >= viewWidth / 2f) {
                    animateThumbToEnd();
                } else {
                    animateThumbToStart();
                }

                invalidate();
                break;
        }
        return true;
    }

    public final void initPaints() {
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(ColorUtils2.parseColor(StringDecoder.decode("")));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ConvertUtils.dp2px(13f));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(3f, 0f, 2f, Color.BLACK);
        textPaint.getTextBounds(idleText, 0, idleText.length(), textBounds);
        eraseIcon = ImageUtils.getBitmap(R.drawable.icon_erase_slider);
        loadingIcon = ImageUtils.getBitmap(R.drawable.icon_loading_slider);
        doneIcon = ImageUtils.getBitmap(R.drawable.icon_done_slider);
    }

    public final void animateThumbToStart() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(thumbX, 2);
        valueAnimator.setDuration((long) ((thumbX - 2) / 2f));
        valueAnimator.addUpdateListener(animation -> {
            float fraction = linearInterpolator.getInterpolation((Float) animation.getAnimatedValue());
            matrix.postTranslate(fraction - thumbX, 0);
            thumbX = fraction;
            invalidate();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                touchEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                touchEnabled = true;
                state = IDLE;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                touchEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    public final void animateThumbToEnd() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(thumbX, viewWidth - 2 - radius - radius);
        valueAnimator.setDuration((long) ((viewWidth - 2 - radius - radius - thumbX) / 2f));
        valueAnimator.addUpdateListener(animation -> {
            float fraction = linearInterpolator.getInterpolation((Float) animation.getAnimatedValue());
            matrix.postTranslate(fraction - thumbX, 0);
            thumbX = fraction;
            invalidate();
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                touchEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                touchEnabled = true;
                listener.onConfirm();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                touchEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        valueAnimator.start();
    }

    public void setLoadingState() {
        state = LOADING;
        startSpinAnimation();
    }

    public void setDoneState() {
        state = DONE;
    }

    public void setIdleState() {
        state = IDLE;
    }

    public void setTouchAble(boolean value) {
        touchEnabled = value;
    }

    public final void startSpinAnimation() {
        spinAnimator.setDuration(150L);
        spinAnimator.removeAllUpdateListeners();
        spinAnimator.removeAllListeners();
        spinAnimator.addUpdateListener(animation -> rotateSpinner(animation));
        spinAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                touchEnabled = false;
            }

            // Keeps spinning while loading; otherwise undoes the accumulated rotation.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (state != LOADING) {
                    spinAnimator.cancel();
                    matrix.postRotate(-rotationAngle, viewWidth - 2 - radius, radius);
                    rotationAngle = 0;
                    touchEnabled = true;
                    invalidate();
                    if (state == IDLE) {
                        animateThumbToStart();
                    }
                } else {
                    spinAnimator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                touchEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        spinAnimator.start();
    }

    private void rotateSpinner(ValueAnimator animation) {
        matrix.postRotate(4.5f, viewWidth - 2 - radius, radius);
        rotationAngle += 4.5f;

        if (rotationAngle >= 360f) {
            rotationAngle = 0f;
        }

        invalidate();
    }

    public void setSliderLoadingListener(SliderLoadingListener listener) {
        this.listener = listener;
    }

    public void showDoneState() {
        state = DONE;
        float endX = viewWidth - 2 - radius - radius;
        matrix.postTranslate(endX - thumbX, 0);
        thumbX = endX;
        invalidate();
    }
}
