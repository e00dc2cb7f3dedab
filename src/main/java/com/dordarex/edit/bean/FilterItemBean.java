/*
 * Builds a fixed catalogue of image filters, each pairing a preview drawable with a lookup texture
 * drawable and a display name taken from StringDecoder. createFilterList creates a new list on
 * each call, and getFilterBitmapByIndex uses it to turn a filter position into the decoded texture
 * bitmap. No list is cached or shared, so changes made through the setters stay on that one list's
 * objects.
 */
package com.dordarex.edit.bean;

import android.graphics.Bitmap;

import com.ai.cut.R;
import com.blankj.utilcode.util.ImageUtils;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class FilterItemBean {

    /**
     * Matches this entry's position in the list from createFilterList, so it can be passed
     * straight to getFilterBitmapByIndex.
     */
    private int index;
    /**
     * Resource id of the thumbnail image for this filter.
     */
    private int previewDrawable;
    /**
     * Resource id of the lookup image that getFilterBitmapByIndex loads as a bitmap.
     */
    private int textureDrawable;
    private String filterName;

    public FilterItemBean(int index, int previewDrawable, int textureDrawable, String filterName) {
        this.index = index;
        this.previewDrawable = previewDrawable;
        this.textureDrawable = textureDrawable;
        this.filterName = filterName;
    }

    /**
     * Returns a new list of 23 entries with indices 0 to 22 in list order, so a list position and
     * the index field name the same filter.
     */
    public static List<FilterItemBean> createFilterList(){
        List<FilterItemBean> filterItemList = new ArrayList<>();
        // The list begins with drawables 6 to 11, followed by 1 to 5 and then 12 to 23. For
        // example, index 6 holds filter_1 and lookup001, so the number in a resource name is not
        // its index.
        filterItemList.add(new FilterItemBean(0, R.drawable.filter_6, R.drawable.lookup006, StringDecoder.decode("N1w=")));
        filterItemList.add(new FilterItemBean(1, R.drawable.filter_7, R.drawable.lookup007, StringDecoder.decode("N18=")));
        filterItemList.add(new FilterItemBean(2, R.drawable.filter_8, R.drawable.lookup008, StringDecoder.decode("N14=")));
        filterItemList.add(new FilterItemBean(3, R.drawable.filter_9, R.drawable.lookup009, StringDecoder.decode("N1k=")));
        filterItemList.add(new FilterItemBean(4, R.drawable.filter_10, R.drawable.lookup010, StringDecoder.decode("N1g=")));
        filterItemList.add(new FilterItemBean(5, R.drawable.filter_11, R.drawable.lookup011, StringDecoder.decode("N1s=")));

        filterItemList.add(new FilterItemBean(6, R.drawable.filter_1, R.drawable.lookup001, StringDecoder.decode("NFw=")));
        filterItemList.add(new FilterItemBean(7, R.drawable.filter_2, R.drawable.lookup002, StringDecoder.decode("NF8=")));
        filterItemList.add(new FilterItemBean(8, R.drawable.filter_3, R.drawable.lookup003, StringDecoder.decode("NF4=")));
        filterItemList.add(new FilterItemBean(9, R.drawable.filter_4, R.drawable.lookup004, StringDecoder.decode("NFk=")));
        filterItemList.add(new FilterItemBean(10, R.drawable.filter_5, R.drawable.lookup005, StringDecoder.decode("NFg=")));

        filterItemList.add(new FilterItemBean(11, R.drawable.filter_12, R.drawable.lookup012, StringDecoder.decode("JVw=")));
        filterItemList.add(new FilterItemBean(12, R.drawable.filter_13, R.drawable.lookup013, StringDecoder.decode("JV8=")));

        filterItemList.add(new FilterItemBean(13, R.drawable.filter_14, R.drawable.lookup014, StringDecoder.decode("JV4=")));
        filterItemList.add(new FilterItemBean(14, R.drawable.filter_15, R.drawable.lookup015, StringDecoder.decode("JVk=")));

        filterItemList.add(new FilterItemBean(15, R.drawable.filter_16, R.drawable.lookup016, StringDecoder.decode("JVg=")));
        filterItemList.add(new FilterItemBean(16, R.drawable.filter_17, R.drawable.lookup017, StringDecoder.decode("KVw=")));
        filterItemList.add(new FilterItemBean(17, R.drawable.filter_18, R.drawable.lookup018, StringDecoder.decode("KV8=")));
        filterItemList.add(new FilterItemBean(18, R.drawable.filter_19, R.drawable.lookup019, StringDecoder.decode("KV4=")));
        filterItemList.add(new FilterItemBean(19, R.drawable.filter_20, R.drawable.lookup020, StringDecoder.decode("KVk=")));
        filterItemList.add(new FilterItemBean(20, R.drawable.filter_21, R.drawable.lookup021, StringDecoder.decode("KVg=")));
        filterItemList.add(new FilterItemBean(21, R.drawable.filter_22, R.drawable.lookup022, StringDecoder.decode("KVs=")));
        filterItemList.add(new FilterItemBean(22, R.drawable.filter_23, R.drawable.lookup023, StringDecoder.decode("Jlw=")));

        return filterItemList;
    }

    /**
     * Loads the lookup texture for a list position as a Bitmap, rebuilding the whole list on every
     * call.
     */
    public static Bitmap getFilterBitmapByIndex(int index) {
        List<FilterItemBean> filterList = createFilterList();
        // An index below 0 or above 22, such as -1 or 23, skips the load and returns null, so
        // callers must handle null.
        if (index >=0 && index < filterList.size()) {
            return ImageUtils.getBitmap(filterList.get(index).getTextureDrawable());
        }
        return null;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getIndex() {
        return index;
    }

    public int getPreviewDrawable() {
        return previewDrawable;
    }

    public int getTextureDrawable() {
        return textureDrawable;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    /**
     * Changing the index affects only this object. A later createFilterList call returns fresh
     * entries with their original indices.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setPreviewDrawable(int previewDrawable) {
        this.previewDrawable = previewDrawable;
    }

    public void setTextureDrawable(int textureDrawable) {
        this.textureDrawable = textureDrawable;
    }
}
