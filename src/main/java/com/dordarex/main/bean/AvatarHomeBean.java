/*
 * Holds a list of categories, each with a nullable integer id and a list of image strings; Gson
 * reads the list from the JSON key image_list. CategoryDTO writes itself to a Parcel as a presence
 * byte, then the id if present, then the string list. Its Parcel constructor reads those back in
 * the same order. The outer class's parcel constructor and writeToParcel handle no fields.
 */
package com.dordarex.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvatarHomeBean implements Parcelable {

    private List<CategoryDTO> category;

    public AvatarHomeBean(Parcel in) {
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AvatarHomeBean> CREATOR = new Creator<AvatarHomeBean>() {
        @Override
        public AvatarHomeBean createFromParcel(Parcel in) {
            return new AvatarHomeBean(in);
        }

        @Override
        public AvatarHomeBean[] newArray(int size) {
            return new AvatarHomeBean[size];
        }
    };

    public List<CategoryDTO> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryDTO> category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class CategoryDTO implements Parcelable {

        private Integer categoryId;
        /**
         * Maps the JSON key image_list onto this field.
         */
        @SerializedName("image_list")
        private List<String> imageList;

        /**
         * The read order must match writeToParcel exactly: a 0 byte means a null id with no int
         * following, and any other byte means an int comes next.
         */
        public CategoryDTO(Parcel in) {
            if (in.readByte() == 0) {
                categoryId = null;
            } else {
                categoryId = in.readInt();
            }
            // The string list is read last, after the optional id.
            imageList = in.createStringArrayList();
        }

        public static final Creator<CategoryDTO> CREATOR = new Creator<CategoryDTO>() {
            @Override
            public CategoryDTO createFromParcel(Parcel in) {
                return new CategoryDTO(in);
            }

            @Override
            public CategoryDTO[] newArray(int size) {
                return new CategoryDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For example, id 7 writes byte 1, then 7, then the list; a null id writes byte 0 and
            // then the list only.
            if (categoryId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(categoryId);
            }
            dest.writeStringList(imageList);
        }
    }
}
