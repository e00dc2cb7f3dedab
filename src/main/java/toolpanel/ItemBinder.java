package toolpanel;

import android.graphics.drawable.Drawable;

import com.dordarex.edit.adapter.ToolItemAdapter;

/** All methods here intentionally do nothing. */
public final class ItemBinder {

    public static void bindTitle(ToolItemAdapter.ColorSelectListener listener, String color) {
    }

    public static void bindImageAndTitle(ToolItemAdapter.ColorSelectListener listener, int layoutMode, String startColor, String endColor) {
    }

    public static void bindSelectable(ToolItemAdapter.ColorSelectListener listener, int layoutMode, String norm, String selected, String label) {
    }

    public static void bindImage(ToolItemAdapter.ColorSelectListener listener, int layoutMode, Drawable drawable) {
    }

    public static void resetItem(ToolItemAdapter.ColorSelectListener listener) {
    }
}
