package com.dordarex.edit.edit.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

import filter.FilterRenderer;

/**
 * The view of a filtered layer: draws its FilterRenderer's picture on its surface once the surface
 * is ready, and again on each render request while not paused.
 */
public class ImageTextureView extends TextureView {

    private FilterRenderer renderer;
    private boolean ready;
    private boolean paused;

    public ImageTextureView(Context context) {
        super(context);
    }

    public void setRenderer(FilterRenderer renderer) {
        this.renderer = renderer;
    }

    public void setTextureListener(SurfaceTextureListener listener) {
        setSurfaceTextureListener(listener);
    }

    /** The surface is ready: draw. */
    public void onReady() {
        ready = true;
        requestRender();
    }

    public void startRendering() {
        paused = false;
        onReady();
    }

    /** Takes render requests again after a pause. */
    public void prepare() {
        paused = false;
    }

    public void requestRender() {
        if (!ready || paused || renderer == null || !isAvailable()) {
            return;
        }
        Bitmap picture = renderer.getRenderedBitmap();
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (picture != null) {
            canvas.drawBitmap(picture, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        unlockCanvasAndPost(canvas);
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        renderer = null;
        ready = false;
    }

    /** Runs the action once the view has been laid out, unless the activity is finishing. */
    public static void observeLayout(Activity activity, View view, Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!activity.isFinishing()) {
                    action.run();
                }
            }
        });
    }
}
