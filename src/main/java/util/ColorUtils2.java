package util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.MotionEvent;

/**
 * Colour and gesture arithmetic for the editor: colour strings, linear gradients at an angle,
 * clamping, and the distance, angle and midpoint of one or two touch points.
 */
public final class ColorUtils2 {

    private ColorUtils2() {
    }

    /** The colour a string such as #RRGGBB names, transparent when it names none. */
    public static int parseColor(String color) {
        return parseColorOrDefault(color, Color.TRANSPARENT);
    }

    public static int parseColorOrDefault(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return defaultColor;
        }
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A gradient from start to end colour across a width x height box, turned by rotation degrees. */
    public static LinearGradient createTwoColorGradient(float rotation, String startColor, String endColor, float width, float height) {
        return gradient(rotation, width, height, new int[]{parseColor(startColor), parseColor(endColor)});
    }

    public static LinearGradient createThreeColorGradient(float rotation, String startColor, String centerColor, String endColor, float width, float height) {
        return gradient(rotation, width, height, new int[]{parseColor(startColor), parseColor(centerColor), parseColor(endColor)});
    }

    private static LinearGradient gradient(float rotation, float width, float height, int[] colors) {
        double radians = Math.toRadians(rotation);
        float halfX = (float) (Math.cos(radians) * width / 2);
        float halfY = (float) (Math.sin(radians) * height / 2);
        float cx = width / 2;
        float cy = height / 2;
        return new LinearGradient(cx - halfX, cy - halfY, cx + halfX, cy + halfY, colors, null, Shader.TileMode.CLAMP);
    }

    /** Whether an angle in degrees lies within tolerance degrees of a multiple of 90. */
    public static boolean isNearRightAngle(float degrees, int tolerance) {
        float rest = ((degrees % 90) + 90) % 90;
        return rest <= tolerance || rest >= 90 - tolerance;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /** The angle in degrees of the line from the first point to the second. */
    public static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /** The distance between the first two pointers, 0 with one pointer. */
    public static float getDistance(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        return distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /** The angle in degrees of the line between the first two pointers, 0 with one pointer. */
    public static float rotation(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        return angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /** Sets point to the midpoint of the first two pointers, or to the only pointer. */
    public static void getMidpoint(MotionEvent event, PointF point) {
        if (event.getPointerCount() < 2) {
            point.set(event.getX(0), event.getY(0));
            return;
        }
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }
}
