package toolpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.edit.adapter.ToolCanvasAdapter;
import com.dordarex.edit.adapter.ToolEditAdapter;

import kotlin.jvm.internal.Intrinsics;
import util.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ToolAdapters {

    public static final ToolAdapters INSTANCE = new ToolAdapters();

    // ---- Layout manager helpers ----

    public static GridLayoutManager createGridLayoutManager(Context context, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    public final LinearLayoutManager createVerticalLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    public static LinearLayoutManager createHorizontalLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    // ---- Preset size adapter ----

    public static ToolCanvasAdapter presetSizeAdapter(Context context, int selectedIndex) {
        TypedArray imgArray = context.getResources().obtainTypedArray(R.array.preset_size_drawable);
        List<Drawable> drawableList = new ArrayList<>();
        int length = imgArray.length();
        for (int i = 0; i < length; i++) {
            drawableList.add(ContextCompat.getDrawable(context, imgArray.getResourceId(i, -1)));
        }
        imgArray.recycle();

        TypedArray selectedImgArray = context.getResources().obtainTypedArray(R.array.preset_size_drawable_selected);
        List<Drawable> selectedDrawableList = new ArrayList<>();
        int len2 = selectedImgArray.length();
        for (int i = 0; i < len2; i++) {
            selectedDrawableList.add(ContextCompat.getDrawable(context, selectedImgArray.getResourceId(i, -1)));
        }
        selectedImgArray.recycle();

        String[] nameList = context.getResources().getStringArray(R.array.preset_size_title);
        List<String> toolList = new ArrayList<>();
        int[] sizeWidthArray = context.getResources().getIntArray(R.array.preset_size_width);
        int[] sizeHeightArray = context.getResources().getIntArray(R.array.preset_size_height);
        List<Integer> sizeWidthList = new ArrayList<>();
        List<Integer> sizeHeightList = new ArrayList<>();
        for (int i2 = 0; i2 < nameList.length; i2++) {
            toolList.add(nameList[i2]);
            sizeWidthList.add(sizeWidthArray[i2]);
            sizeHeightList.add(sizeHeightArray[i2]);
        }
        if (selectedIndex == 1) {
            drawableList.add(1, ContextCompat.getDrawable(context, R.drawable.preset_portrait));
            selectedDrawableList.add(1, ContextCompat.getDrawable(context, R.drawable.preset_portrait_selected));
            toolList.add(1, StringDecoder.decode(""));
            sizeWidthList.add(1, 1200);
            sizeHeightList.add(1, 1600);
        }
        return new ToolCanvasAdapter(drawableList, selectedDrawableList, toolList,
                sizeWidthList, sizeHeightList, 0);
    }

    // ---- Generic build helper ----

    public final ToolEditAdapter buildAdapter(Context context, int imgsArrayResId,
            int titlesArrayResId, int... sizes) {
        TypedArray imgIds = context.getResources().obtainTypedArray(imgsArrayResId);
        List<Drawable> drawables = new ArrayList<>();
        int count = imgIds.length();
        for (int i = 0; i < count; i++) {
            drawables.add(ContextCompat.getDrawable(context, imgIds.getResourceId(i, -1)));
        }
        imgIds.recycle();

        String[] titlesArray = context.getResources().getStringArray(titlesArrayResId);
        List<String> titles = Arrays.asList(titlesArray);

        return new ToolEditAdapter(drawables, titles, sizes);
    }

    // ---- Specific tool adapter factories ----

    public static ToolEditAdapter addToolAdapter(Context context) {
        return INSTANCE.buildAdapter(context, R.array.tool_add_img, R.array.tool_add_title);
    }

    public static ToolEditAdapter watermarkAdapter(Context context, boolean withSize) {
        if (withSize) {
            return INSTANCE.buildAdapter(context, R.array.tool_watermark_edit_img,
                    R.array.tool_watermark_edit_title, 0);
        }
        return INSTANCE.buildAdapter(context, R.array.tool_img_edit_img, R.array.tool_img_edit_title);
    }

    public static ToolEditAdapter bgEditAdapter(Context context, String type) {
        if (Intrinsics.areEqual(type, StringDecoder.decode(""))) {
            return INSTANCE.buildAdapter(context, R.array.tool_bg_edit_img, R.array.tool_bg_edit_title);
        }
        return INSTANCE.buildAdapter(context, R.array.tool_bg_edit_color, R.array.tool_bg_edit_color_title);
    }

    public static ToolEditAdapter cropAdapter(Context context) {
        TypedArray imgIds = context.getResources().obtainTypedArray(R.array.crop_img);
        List<Drawable> drawables = new ArrayList<>();
        int count = imgIds.length();
        for (int i = 0; i < count; i++) {
            drawables.add(ContextCompat.getDrawable(context, imgIds.getResourceId(i, -1)));
        }
        imgIds.recycle();

        TypedArray selectedImgIds = context.getResources().obtainTypedArray(R.array.crop_img_select);
        List<Drawable> selectedDrawables = new ArrayList<>();
        int len2 = selectedImgIds.length();
        for (int i = 0; i < len2; i++) {
            selectedDrawables.add(ContextCompat.getDrawable(context, selectedImgIds.getResourceId(i, -1)));
        }
        selectedImgIds.recycle();

        String[] titlesArray = context.getResources().getStringArray(R.array.crop_title);
        return new ToolEditAdapter(0, drawables, selectedDrawables,
                Arrays.asList(titlesArray), new int[0]);
    }

    public final ToolEditAdapter batchEditAdapter(Context context) {
        return buildAdapter(context, R.array.tool_batch_edit_img, R.array.tool_batch_edit_title);
    }

    public static ToolEditAdapter shapeAdapter(Context context) {
        return INSTANCE.buildAdapter(context, R.array.tool_shape_img, R.array.tool_shape_title);
    }

    public static ToolEditAdapter shapeEditAdapter(Context context, int variant) {
        switch (variant) {
            case 1:
                return INSTANCE.buildAdapter(context, R.array.tool_shape_edit_img2, R.array.tool_shape_edit_title2);
            case 2:
                return INSTANCE.buildAdapter(context, R.array.tool_shape_edit_img3, R.array.tool_shape_edit_title3);
            default:
                return INSTANCE.buildAdapter(context, R.array.tool_shape_edit_img, R.array.tool_shape_edit_title);
        }
    }
}
