package com.dordarex.edit.bean;

import androidx.annotation.Keep;

import util.StringDecoder;

@Keep
public class TemplateLayerBean {
    private int layerIndex;
    private String layerName;
    private String layerType;
    private float layerWidth;
    private float layerHeight;

    //全局属性
    private String vGravity = StringDecoder.decode("");
    private String hGravity = StringDecoder.decode("");
    private float layoutX = 0;
    private float layoutY = 0;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float rotation = 0;
    private float alpha = 1.0f;

    //图片图层属性
    private String imgLayerType = StringDecoder.decode("");//图片图层类型
    private String imagePath = "";
    private String originPath = "";
    private String segmentPath = "";
    private boolean isSegment = false;
    private boolean isReplace = false;

    //图像-图像调节参数属性
    private float exposureValue = 50f;//曝光
    private float contrastValue = 50f;//对比度
    private float saturationValue = 50f;//饱和度
    private float brightnessValue = 50f;//亮度
    private float shadowValue = 50f;//阴影
    private float highlightValue = 50f;//高光
    private float vibranceValue = 50f;//鲜艳度
    private float blurRadius = 0f;//模糊

    //图像-图像调节参数属性-滤镜
    private int filterIndex = -1;//滤镜索引
    private float filterIntensity = 0f;//滤镜强度

    //背景图层属性
    private String bgType = StringDecoder.decode("");//背景类型
    private String bgColor = StringDecoder.decode("");//纯色背景颜色
    private String bgStartColor = StringDecoder.decode("");//渐变背景初始颜色
    private String bgCenterColor = "";//渐变背景中心颜色
    private String bgEndColor = StringDecoder.decode("");//渐变背景结尾颜色
    private float gradientRotation = 0;//渐变旋转角度

    //形状图层属性
    private float strokeWidth = 0f;//描边宽度
    private String strokeColor = StringDecoder.decode("");//描边颜色
    private String shapeType = StringDecoder.decode("");//形状类型
    private boolean isFill = false;//是否填充
    private boolean isFillGradient = false;//是否填充为渐变色
    private String fillColor = StringDecoder.decode("");//形状填充颜色
    private String fillStartColor = StringDecoder.decode("");//形状渐变填充初始颜色
    private String fillEndColor = StringDecoder.decode("");//形状渐变填充结尾颜色
    private float filletSize = 0;//圆角半径

    //文字图层属性
    private String text = StringDecoder.decode("");
    private String textColor = StringDecoder.decode("");
    private String textFont = "";
    private String textAlign = StringDecoder.decode("");
    private float textSize = 0;
    private float wordSpacing = 0;//文字间距
    private float lineSpacing = -1f;//行间距

    //裁切防切属性
    private float cropTopRate = 0f;//图层裁剪上边界比例
    private float cropLeftRate = 0f;//图层裁剪左边界比例
    private float cropRightRate = 1f;//图层裁剪右边界比例
    private float cropBottomRate = 1f;//图层裁剪下边界比例
    private boolean layerCropped = false;//图层是否被裁剪过

    public TemplateLayerBean() {
    }

    public float getAlpha() {
        return alpha;
    }

    public String getBgCenterColor() {
        return bgCenterColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgEndColor() {
        return bgEndColor;
    }

    public String getBgStartColor() {
        return bgStartColor;
    }

    public String getBgType() {
        return bgType;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public float getBrightnessValue() {
        return brightnessValue;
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

    public String getFillColor() {
        return fillColor;
    }

    public String getFillEndColor() {
        return fillEndColor;
    }

    public String getFillStartColor() {
        return fillStartColor;
    }

    public float getFilletSize() {
        return filletSize;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }

    public float getGradientRotation() {
        return gradientRotation;
    }

    public String getHGravity() {
        return hGravity;
    }

    public float getHighlightValue() {
        return highlightValue;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImgLayerType() {
        return imgLayerType;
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

    public String getLayerType() {
        return layerType;
    }

    public float getLayerWidth() {
        return layerWidth;
    }

    public float getLayoutX() {
        return layoutX;
    }

    public float getLayoutY() {
        return layoutY;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public String getOriginPath() {
        return originPath;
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

    public String getSegmentPath() {
        return segmentPath;
    }

    public float getShadowValue() {
        return shadowValue;
    }

    public String getShapeType() {
        return shapeType;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getText() {
        return text;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextFont() {
        return textFont;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getVGravity() {
        return vGravity;
    }

    public float getVibranceValue() {
        return vibranceValue;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    public boolean isFill() {
        return isFill;
    }

    public boolean isFillGradient() {
        return isFillGradient;
    }

    public boolean isLayerCropped() {
        return layerCropped;
    }

    public boolean isReplace() {
        return isReplace;
    }

    public boolean isSegment() {
        return isSegment;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBgCenterColor(String bgCenterColor) {
        this.bgCenterColor = bgCenterColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgEndColor(String bgEndColor) {
        this.bgEndColor = bgEndColor;
    }

    public void setBgStartColor(String bgStartColor) {
        this.bgStartColor = bgStartColor;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setContrastValue(float contrastValue) {
        this.contrastValue = contrastValue;
    }

    public void setCropBottomRate(float cropBottomRate) {
        this.cropBottomRate = cropBottomRate;
    }

    public void setCropLeftRate(float cropLeftRate) {
        this.cropLeftRate = cropLeftRate;
    }

    public void setCropRightRate(float cropRightRate) {
        this.cropRightRate = cropRightRate;
    }

    public void setCropTopRate(float cropTopRate) {
        this.cropTopRate = cropTopRate;
    }

    public void setExposureValue(float exposureValue) {
        this.exposureValue = exposureValue;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillEndColor(String fillEndColor) {
        this.fillEndColor = fillEndColor;
    }

    public void setFillGradient(boolean fillGradient) {
        isFillGradient = fillGradient;
    }

    public void setFillStartColor(String fillStartColor) {
        this.fillStartColor = fillStartColor;
    }

    public void setFilletSize(float filletSize) {
        this.filletSize = filletSize;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public void setFilterIntensity(float filterIntensity) {
        this.filterIntensity = filterIntensity;
    }

    public void setGradientRotation(float gradientRotation) {
        this.gradientRotation = gradientRotation;
    }

    public void setHGravity(String hGravity) {
        this.hGravity = hGravity;
    }

    public void setHighlightValue(float highlightValue) {
        this.highlightValue = highlightValue;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImgLayerType(String imgLayerType) {
        this.imgLayerType = imgLayerType;
    }

    public void setLayerCropped(boolean layerCropped) {
        this.layerCropped = layerCropped;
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

    public void setLayerType(String layerType) {
        this.layerType = layerType;
    }

    public void setLayerWidth(float layerWidth) {
        this.layerWidth = layerWidth;
    }

    public void setLayoutX(float layoutX) {
        this.layoutX = layoutX;
    }

    public void setLayoutY(float layoutY) {
        this.layoutY = layoutY;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setReplace(boolean replace) {
        isReplace = replace;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSaturationValue(float saturationValue) {
        this.saturationValue = saturationValue;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setSegment(boolean segment) {
        isSegment = segment;
    }

    public void setSegmentPath(String segmentPath) {
        this.segmentPath = segmentPath;
    }

    public void setShadowValue(float shadowValue) {
        this.shadowValue = shadowValue;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextFont(String textFont) {
        this.textFont = textFont;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setVGravity(String vGravity) {
        this.vGravity = vGravity;
    }

    public void setVibranceValue(float vibranceValue) {
        this.vibranceValue = vibranceValue;
    }

    public void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }
}
