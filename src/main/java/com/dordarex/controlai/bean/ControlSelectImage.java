package com.dordarex.controlai.bean;

public class ControlSelectImage {
    private int height;
    private String imageUri;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getImageUri() {
        return imageUri;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
