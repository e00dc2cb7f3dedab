package com.dordarex.edit.util.info;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import util.ColorUtils2;
import util.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseLayerInfo {
	
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayerType {

        String BACKGROUND =StringDecoder.decode("");
        String SHAPE = StringDecoder.decode("");
        String IMAGE = StringDecoder.decode("");
        String TEXT = StringDecoder.decode("");
    }

    private int layerIndex;
    private final String layerType;
    private String layerName;
    private float layerWidth;
    private float layerHeight;

    private String vGravity = StringDecoder.decode(""), hGravity = StringDecoder.decode("");
    private transient float centerX = -1, centerY = -1, layoutXPercent,layoutYPercent;
    private float layoutX = 0, layoutY = 0, scaleX = 1f, scaleY = 1f, rotation = 0f, alpha = 1f;
    private float strokeWidth = 0f;
    private String strokeColor =StringDecoder.decode("");

    
    private float exposureValue = 50, contrastValue = 50,
            saturationValue = 50, brightnessValue = 50, shadowValue = 50, highlightValue = 50, vibranceValue = 50,
            blurRadius = 0, filterIntensity = 0;
    private int filterIndex = -1;

    //裁剪参数
    private float cropTopRate = 0, cropLeftRate = 0, cropRightRate = 1, cropBottomRate = 1;

    private final transient GPUFilterUtil gpuFilterUtil = new GPUFilterUtil();

    public BaseLayerInfo(int layerIndex, @LayerType String layerType, float layerWidth, float layerHeight) {
        this.layerName = layerType + layerIndex;
        this.layerIndex = layerIndex;
        this.layerType = layerType;
        this.layerWidth = layerWidth;
        this.layerHeight = layerHeight;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public float getBrightnessValue() {
        return brightnessValue;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getContrastValue() {
        return contrastValue;
    }

    public float getCropBottomRate() {
        return cropBottomRate;
    }

    public float getCropLeftRate() {
        return cropLeftRate;
    }

    public float getCropRightRate() {
        return cropRightRate;
    }

    public float getCropTopRate() {
        return cropTopRate;
    }

    public float getExposureValue() {
        return exposureValue;
    }

    public GPUImageFilterGroup getFilterGroup() {
        return gpuFilterUtil.getFilterGroup();
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }

    public String getHGravity() {
        return hGravity;
    }

    public float getHighlightValue() {
        return highlightValue;
    }

    public float getLayerHeight() {
        return layerHeight;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public String getLayerName() {
        return layerName;
    }

    public float getLayerWidth() {
        return layerWidth;
    }

    public float getLayoutX() {
        return layoutX;
    }

    public float getLayoutXPercent() {
		return layoutXPercent;
	}

	public float getLayoutY() {
        return layoutY;
    }

	public float getLayoutYPercent() {
		return layoutYPercent;
	}

	public float getRotation() {
        return rotation;
    }

    public float getSaturationValue() {
        return saturationValue;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getShadowValue() {
        return shadowValue;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getVGravity() {
        return vGravity;
    }

    public float getVibranceValue() {
        return vibranceValue;
    }

    public void resetGpuFilter() {
        this.setExposureValue(50);
        this.setContrastValue(50);
        this.setSaturationValue(50);
        this.setBrightnessValue(50);
        this.setShadowValue(50);
        this.setHighlightValue(50);
        this.setVibranceValue(50);
        this.setBlurRadius(0);
        this.setFilterIntensity(0);
        this.filterIndex = -1;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = ColorUtils2.clamp(blurRadius, 0, 20);
        gpuFilterUtil.setBlurSize(this.blurRadius);
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
        gpuFilterUtil.setBrightness(brightnessValue);
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setContrastValue(float contrastValue) {
        this.contrastValue = contrastValue;
        gpuFilterUtil.setContrast(contrastValue);
    }

    public void setCropRate(float cropTopRate, float cropLeftRate, float cropRightRate, float cropBottomRate) {
        this.cropTopRate = cropTopRate;
        this.cropBottomRate = cropBottomRate;
        this.cropLeftRate = cropLeftRate;
        this.cropRightRate = cropRightRate;
    }

    public void setExposureValue(float exposureValue) {
        this.exposureValue = exposureValue;
        gpuFilterUtil.setExposure(exposureValue);
    }

    public void setFilterBitmap(int filterIndex, Bitmap filterBitmap) {
        if(filterBitmap != null && filterIndex != -1) {
            this.filterIndex = filterIndex;
            gpuFilterUtil.setFilterBitmap(filterBitmap);
            this.setFilterIntensity(0.5f);
        }else {
            this.filterIndex = -1;
            this.setFilterIntensity(0);
        }
    }

	public void setFilterIntensity(float filterIntensity) {
        this.filterIntensity = ColorUtils2.clamp(filterIntensity, 0, 1);
        gpuFilterUtil.setFilterIntensity(this.filterIntensity);
    }

    public void setHGravity(String hGravity) {
        this.hGravity = hGravity;
    }

    public void setHighlightValue(float highlightValue) {
        this.highlightValue = highlightValue;
        gpuFilterUtil.setHighlight(highlightValue);
    }

    public void setLayerHeight(float layerHeight) {
        this.layerHeight = layerHeight;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public void setLayerWidth(float layerWidth) {
        this.layerWidth = layerWidth;
    }

    public void setLayoutX(float layoutX) {
        this.layoutX = layoutX;
    }

    public void setLayoutXPercent(float layoutXPercent) {
		this.layoutXPercent = layoutXPercent;
	}

	public void setLayoutY(float layoutY) {
        this.layoutY = layoutY;
    }

	public void setLayoutYPercent(float layoutYPercent) {
		this.layoutYPercent = layoutYPercent;
	}

	public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSaturationValue(float saturationValue) {
        this.saturationValue = saturationValue;
        gpuFilterUtil.setSaturation(saturationValue);
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setShadowValue(float shadowValue) {
        this.shadowValue = shadowValue;
        gpuFilterUtil.setShadow(shadowValue);
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setVGravity(String vGravity) {
        this.vGravity = vGravity;
    }

    public void setVibranceValue(float vibranceValue) {
        this.vibranceValue = vibranceValue;
        gpuFilterUtil.setVibrance(vibranceValue);
    }

    public BaseLayerInfo(int layerIndex,String layerName ,@LayerType String layerType, float layerWidth, float layerHeight) {
        this.layerName = layerName;
        this.layerIndex = layerIndex;
        this.layerType = layerType;
        this.layerWidth = layerWidth;
        this.layerHeight = layerHeight;
    }

}
