/*
 * Stand-in for the native segmentation library (not served). h(context) makes it ready; d() and
 * e() tell its state (0 not started, 2 loading, 1 ready); c(bitmap, context) computes a mask:
 * the background colour is taken from the picture's border, and every pixel that differs from
 * it by more than a threshold is subject (opaque white), the rest background (transparent).
 */
package com.lightcone.jni.segment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SegmentHelper {

    /** Colour distance (sum over R, G, B) above which a pixel is subject. */
    static final int THRESHOLD = 96;

    private static final MutableLiveData<Integer> STATE = new MutableLiveData<>(0);
    private static volatile int state;

    private SegmentHelper() {
    }

    public static void h(Context context) {
        state = 1;
        STATE.postValue(1);
    }

    public static LiveData<Integer> d() {
        return STATE;
    }

    public static int e() {
        return state;
    }

    public static Bitmap c(Bitmap bitmap, Context context) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int background = borderColour(pixels, width, height);
        int[] mask = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int distance = Math.abs(Color.red(p) - Color.red(background))
                    + Math.abs(Color.green(p) - Color.green(background))
                    + Math.abs(Color.blue(p) - Color.blue(background));
            mask[i] = Color.alpha(p) > 0 && distance > THRESHOLD ? Color.WHITE : Color.TRANSPARENT;
        }
        return Bitmap.createBitmap(mask, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The median of each channel over the border pixels. */
    private static int borderColour(int[] pixels, int width, int height) {
        int count = 2 * width + 2 * Math.max(0, height - 2);
        int[] r = new int[count];
        int[] g = new int[count];
        int[] b = new int[count];
        int n = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y != 0 && y != height - 1 && x != 0 && x != width - 1) {
                    continue;
                }
                int p = pixels[y * width + x];
                r[n] = Color.red(p);
                g[n] = Color.green(p);
                b[n] = Color.blue(p);
                n++;
            }
        }
        java.util.Arrays.sort(r, 0, n);
        java.util.Arrays.sort(g, 0, n);
        java.util.Arrays.sort(b, 0, n);
        return Color.rgb(r[n / 2], g[n / 2], b[n / 2]);
    }
}
