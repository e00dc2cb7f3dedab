/*
 * Stand-in for camerakit's CameraKitView (not served; a camera device is not rebuilt): a view
 * that "captures" a frame it draws itself (a dark disc on a light ground, mirrored when facing
 * front) and hands back its JPEG. getFacing() is 0 for back, 1 for front.
 */
package com.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

public class CameraKitView extends FrameLayout {

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private int facing;
    private boolean running;

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFacing() {
        return facing;
    }

    public void toggleFacing() {
        facing = facing == 0 ? 1 : 0;
    }

    public void onStart() {
        running = true;
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    public void onStop() {
        running = false;
    }

    /** Hands the JPEG of a new frame to the callback; nothing while the camera is stopped. */
    public void captureImage(ImageCallback callback) {
        if (!running) {
            return;
        }
        int width = 480;
        int height = 640;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(235, 235, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(40, 40, 120));
        float cx = facing == 0 ? width * 0.4f : width * 0.6f;
        canvas.drawCircle(cx, height / 2f, width / 4f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        frame.recycle();
        callback.onImage(this, out.toByteArray());
    }
}
