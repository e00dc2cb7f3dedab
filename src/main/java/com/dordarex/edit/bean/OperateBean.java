package com.dordarex.edit.bean;

import util.StringDecoder;

public class OperateBean {
    private final int operationType;
    private final int layerIndex;

    private AdjustBlurOperation adjustBlurFromOperation;
    private AdjustBlurOperation adjustBlurToOperation;
    private BgOperation bgFromOperation;
    private BgOperation bgToOperation;
    private CropOperation cropFromOperation;
    private CropOperation cropToOperation;
    private FilterOperation filterFromOperation;
    private FilterOperation filterToOperation;
    private ImgOperation imgFromOperation;
    private ImgOperation imgToOperation;
    private PositionOperation positionFromOperation;
    private PositionOperation positionToOperation;
    private ShapeOperation shapeFromOperation;
    private ShapeOperation shapeToOperation;
    private StrokeOperation strokeFromOperation;
    private StrokeOperation strokeToOperation;
    private TextInfoOperation textInfoFromOperation;
    private TextInfoOperation textInfoToOperation;
    private String deletedLayerInfo;
    private String addedLayerInfo;
    private int swapToLayerIndex;

    public OperateBean(int type,int layerIndex) {
        this.operationType = type;
        this.layerIndex = layerIndex;
    }

    public String getAddedLayerInfo() {
        return addedLayerInfo;
    }

    public AdjustBlurOperation getAdjustBlurFromOperation() {
        return adjustBlurFromOperation;
    }

    public AdjustBlurOperation getAdjustBlurToOperation() {
        return adjustBlurToOperation;
    }

    public BgOperation getBgFromOperation() {
        return bgFromOperation;
    }

    public BgOperation getBgToOperation() {
        return bgToOperation;
    }

    public CropOperation getCropFromOperation() {
        return cropFromOperation;
    }

    public CropOperation getCropToOperation() {
        return cropToOperation;
    }

    public String getDeletedLayerInfo() {
        return deletedLayerInfo;
    }

    public FilterOperation getFilterFromOperation() {
        return filterFromOperation;
    }

    public FilterOperation getFilterToOperation() {
        return filterToOperation;
    }

    public ImgOperation getImgFromOperation() {
        return imgFromOperation;
    }

    public ImgOperation getImgToOperation() {
        return imgToOperation;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public int getOperationType() {
        return operationType;
    }

    public PositionOperation getPositionFromOperation() {
        return positionFromOperation;
    }

    public PositionOperation getPositionToOperation() {
        return positionToOperation;
    }

    public ShapeOperation getShapeFromOperation() {
        return shapeFromOperation;
    }

    public ShapeOperation getShapeToOperation() {
        return shapeToOperation;
    }

    public StrokeOperation getStrokeFromOperation() {
        return strokeFromOperation;
    }

    public StrokeOperation getStrokeToOperation() {
        return strokeToOperation;
    }

    public int getSwapToLayerIndex() {
        return swapToLayerIndex;
    }

    public TextInfoOperation getTextInfoFromOperation() {
        return textInfoFromOperation;
    }

    public TextInfoOperation getTextInfoToOperation() {
        return textInfoToOperation;
    }

    public boolean isSameAdjustOperation(){
        return adjustBlurFromOperation.exposureValue == adjustBlurToOperation.exposureValue
                && adjustBlurFromOperation.contrastValue == adjustBlurToOperation.contrastValue
                && adjustBlurFromOperation.saturationValue == adjustBlurToOperation.saturationValue
                && adjustBlurFromOperation.vibranceValue == adjustBlurToOperation.vibranceValue
                && adjustBlurFromOperation.brightnessValue == adjustBlurToOperation.brightnessValue
                && adjustBlurFromOperation.highlightValue == adjustBlurToOperation.highlightValue
                && adjustBlurFromOperation.shadowValue == adjustBlurToOperation.shadowValue
                && adjustBlurFromOperation.blurRadius == adjustBlurToOperation.blurRadius;
    }

    public boolean isSameBgOperation(){
        return bgFromOperation.bgType.equals(bgToOperation.bgType)
                && bgFromOperation.replaceColor.equals(bgToOperation.replaceColor)
                && bgFromOperation.replaceStartColor.equals(bgToOperation.replaceStartColor)
                && bgFromOperation.replaceCenterColor.equals(bgToOperation.replaceCenterColor)
                && bgFromOperation.replaceEndColor.equals(bgToOperation.replaceEndColor)
                && bgFromOperation.replacePath.equals(bgToOperation.replacePath)
                && bgFromOperation.replaceAlpha == bgToOperation.replaceAlpha
                && bgFromOperation.gradientRotation == bgToOperation.gradientRotation;
    }

    public boolean isSameCropOperation(){
        return cropFromOperation.cropLeft == cropToOperation.cropLeft
                && cropFromOperation.cropTop == cropToOperation.cropTop
                && cropFromOperation.cropRight == cropToOperation.cropRight
                && cropFromOperation.cropBottom == cropToOperation.cropBottom;
    }

    public boolean isSameFilterOperation(){
        return filterFromOperation.filterIndex == filterToOperation.filterIndex
                && filterFromOperation.filterIntensity == filterToOperation.filterIntensity;
    }

    public boolean isSameImgOperation(){
        return imgFromOperation.imagePath.equals(imgToOperation.imagePath)
                && imgFromOperation.isSegment == imgToOperation.isSegment
                && imgFromOperation.segmentPath.equals(imgToOperation.segmentPath)
                && imgFromOperation.originPath.equals(imgToOperation.originPath);
    }

    public boolean isSameShapeOperation(){
        return shapeFromOperation.shapeType.equals(shapeToOperation.shapeType)
                && shapeFromOperation.filletSize == shapeToOperation.filletSize
                && shapeFromOperation.isFill == shapeToOperation.isFill
                && shapeFromOperation.isFillGradient == shapeToOperation.isFillGradient
                && shapeFromOperation.fillOpacity == shapeToOperation.fillOpacity
                && shapeFromOperation.gradientRotation == shapeToOperation.gradientRotation
                && shapeFromOperation.fillColor.equals(shapeToOperation.fillColor)
                && shapeFromOperation.fillStartColor.equals(shapeToOperation.fillStartColor)
                && shapeFromOperation.fillEndColor.equals(shapeToOperation.fillEndColor);
    }

    public boolean isSameStrokeOperation(){
        return strokeFromOperation.strokeColor.equals(strokeToOperation.strokeColor)
                && strokeFromOperation.strokeWidth == strokeToOperation.strokeWidth;
    }

    public boolean isSameTextOperation(){
        return textInfoFromOperation.textAlign.equals(textInfoToOperation.textAlign)
                && textInfoFromOperation.textContent.equals(textInfoToOperation.textContent)
                && textInfoFromOperation.textSize == textInfoToOperation.textSize
                && textInfoFromOperation.textFont.equals(textInfoToOperation.textFont)
                && textInfoFromOperation.textColor.equals(textInfoToOperation.textColor)
                && textInfoFromOperation.lineSpacing == textInfoToOperation.lineSpacing
                && textInfoFromOperation.wordSpacing == textInfoToOperation.wordSpacing;
    }

    public void setAddedLayerInfo(String addedLayerInfo) {
        this.addedLayerInfo = addedLayerInfo;
    }

    public void setAdjustBlurFromOperation(AdjustBlurOperation adjustBlurFromOperation) {
        this.adjustBlurFromOperation = adjustBlurFromOperation;
    }

    public void setAdjustBlurToOperation(AdjustBlurOperation adjustBlurToOperation) {
        this.adjustBlurToOperation = adjustBlurToOperation;
    }

    public void setBgFromOperation(BgOperation bgFromOperation) {
        this.bgFromOperation = bgFromOperation;
    }

    public void setBgToOperation(BgOperation bgToOperation) {
        this.bgToOperation = bgToOperation;
    }

    public void setCropFromOperation(CropOperation cropFromOperation) {
        this.cropFromOperation = cropFromOperation;
    }

    public void setCropToOperation(CropOperation cropToOperation) {
        this.cropToOperation = cropToOperation;
    }

    public void setDeletedLayerInfo(String deletedLayerInfo) {
        this.deletedLayerInfo = deletedLayerInfo;
    }

    public void setFilterFromOperation(FilterOperation filterFromOperation) {
        this.filterFromOperation = filterFromOperation;
    }

    public void setFilterToOperation(FilterOperation filterToOperation) {
        this.filterToOperation = filterToOperation;
    }

    public void setImgFromOperation(ImgOperation imgFromOperation) {
        this.imgFromOperation = imgFromOperation;
    }

    public void setImgToOperation(ImgOperation imgToOperation) {
        this.imgToOperation = imgToOperation;
    }

    public void setPositionFromOperation(PositionOperation positionFromOperation) {
        this.positionFromOperation = positionFromOperation;
    }

    public void setPositionToOperation(PositionOperation positionToOperation) {
        this.positionToOperation = positionToOperation;
    }

    public void setShapeFromOperation(ShapeOperation shapeFromOperation) {
        this.shapeFromOperation = shapeFromOperation;
    }

    public void setShapeToOperation(ShapeOperation shapeToOperation) {
        this.shapeToOperation = shapeToOperation;
    }

    public void setStrokeFromOperation(StrokeOperation strokeFromOperation) {
        this.strokeFromOperation = strokeFromOperation;
    }

    public void setStrokeToOperation(StrokeOperation strokeToOperation) {
        this.strokeToOperation = strokeToOperation;
    }

    public void setSwapToLayerIndex(int swapToLayerIndex) {
        this.swapToLayerIndex = swapToLayerIndex;
    }

    public void setTextInfoFromOperation(TextInfoOperation textInfoFromOperation) {
        this.textInfoFromOperation = textInfoFromOperation;
    }

    public void setTextInfoToOperation(TextInfoOperation textInfoToOperation) {
        this.textInfoToOperation = textInfoToOperation;
    }

    public static class AdjustBlurOperation {
        private float brightnessValue = 50f;
        private float contrastValue = 50f;
        private float exposureValue = 50f;
        private float highlightValue = 50f;
        private float saturationValue = 50f;
        private float shadowValue = 50f;
        private float vibranceValue = 50f;
        private float blurRadius = 0f;

        public float getBlurRadius() {
            return blurRadius;
        }

        public float getBrightnessValue() {
            return brightnessValue;
        }

        public float getContrastValue() {
            return contrastValue;
        }

        public float getExposureValue() {
            return exposureValue;
        }

        public float getHighlightValue() {
            return highlightValue;
        }

        public float getSaturationValue() {
            return saturationValue;
        }

        public float getShadowValue() {
            return shadowValue;
        }

        public float getVibranceValue() {
            return vibranceValue;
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

        public void setExposureValue(float exposureValue) {
            this.exposureValue = exposureValue;
        }

        public void setHighlightValue(float highlightValue) {
            this.highlightValue = highlightValue;
        }

        public void setSaturationValue(float saturationValue) {
            this.saturationValue = saturationValue;
        }

        public void setShadowValue(float shadowValue) {
            this.shadowValue = shadowValue;
        }

        public void setVibranceValue(float vibranceValue) {
            this.vibranceValue = vibranceValue;
        }
    }

    public static class BgOperation {
        private float itemCanvasHeight;
        private float itemCanvasWidth;
        private String bgType = StringDecoder.decode("");
        private String replaceColor = StringDecoder.decode("");
        private String replaceStartColor = "";
        private String replaceCenterColor = "";
        private String replaceEndColor = "";
        private String replacePath = "";
        private float replaceAlpha = 255;
        private float gradientRotation = 0;

        public String getBgType() {
            return bgType;
        }

        public float getGradientRotation() {
            return gradientRotation;
        }

        public float getItemCanvasHeight() {
            return itemCanvasHeight;
        }

        public float getItemCanvasWidth() {
            return itemCanvasWidth;
        }

        public float getReplaceAlpha() {
            return replaceAlpha;
        }

        public String getReplaceCenterColor() {
            return replaceCenterColor;
        }

        public String getReplaceColor() {
            return replaceColor;
        }

        public String getReplaceEndColor() {
            return replaceEndColor;
        }

        public String getReplacePath() {
            return replacePath;
        }

        public String getReplaceStartColor() {
            return replaceStartColor;
        }

        public void setBgType(String bgType) {
            this.bgType = bgType;
        }

        public void setGradientRotation(float gradientRotation) {
            this.gradientRotation = gradientRotation;
        }

        public void setItemCanvasHeight(float itemCanvasHeight) {
            this.itemCanvasHeight = itemCanvasHeight;
        }

        public void setItemCanvasWidth(float itemCanvasWidth) {
            this.itemCanvasWidth = itemCanvasWidth;
        }

        public void setReplaceAlpha(float replaceAlpha) {
            this.replaceAlpha = replaceAlpha;
        }

        public void setReplaceCenterColor(String replaceCenterColor) {
            this.replaceCenterColor = replaceCenterColor;
        }

        public void setReplaceColor(String replaceColor) {
            this.replaceColor = replaceColor;
        }

        public void setReplaceEndColor(String replaceEndColor) {
            this.replaceEndColor = replaceEndColor;
        }

        public void setReplacePath(String replacePath) {
            this.replacePath = replacePath;
        }

        public void setReplaceStartColor(String replaceStartColor) {
            this.replaceStartColor = replaceStartColor;
        }
    }

    public static class CropOperation {
        private float cropBottom = 1.0f;
        private float cropLeft = 0.0f;
        private float cropRatio = -2.0f;
        private int cropRatioIndex = 0;
        private float cropRight = 1.0f;
        private float cropTop = 0.0f;

        public float getCropBottom() {
            return cropBottom;
        }

        public float getCropLeft() {
            return cropLeft;
        }

        public float getCropRatio() {
            return cropRatio;
        }

        public int getCropRatioIndex() {
            return cropRatioIndex;
        }

        public float getCropRight() {
            return cropRight;
        }

        public float getCropTop() {
            return cropTop;
        }

        public void setCropBottom(float cropBottom) {
            this.cropBottom = cropBottom;
        }

        public void setCropLeft(float cropLeft) {
            this.cropLeft = cropLeft;
        }

        public void setCropRatio(float cropRatio) {
            this.cropRatio = cropRatio;
        }

        public void setCropRatioIndex(int cropRatioIndex) {
            this.cropRatioIndex = cropRatioIndex;
        }

        public void setCropRight(float cropRight) {
            this.cropRight = cropRight;
        }

        public void setCropTop(float cropTop) {
            this.cropTop = cropTop;
        }
    }

    public static class FilterOperation {
        private float filterIntensity= 0;
        private int filterIndex = 0;

        public int getFilterIndex() {
            return filterIndex;
        }

        public float getFilterIntensity() {
            return filterIntensity;
        }

        public void setFilterIndex(int filterIndex) {
            this.filterIndex = filterIndex;
        }

        public void setFilterIntensity(float filterIntensity) {
            this.filterIntensity = filterIntensity;
        }
    }

    public static class ImgOperation {
        private String imagePath = "";
        private String segmentPath = "";
        private String originPath = "";
        private boolean isSegment = false;
        private float itemCanvasWidth = 0;
        private float itemCanvasHeight = 0;

        public String getImagePath() {
            return imagePath;
        }

        public float getItemCanvasHeight() {
            return itemCanvasHeight;
        }

        public float getItemCanvasWidth() {
            return itemCanvasWidth;
        }

        public String getOriginPath() {
            return originPath;
        }

        public String getSegmentPath() {
            return segmentPath;
        }

        public boolean isSegment() {
            return isSegment;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setItemCanvasHeight(float itemCanvasHeight) {
            this.itemCanvasHeight = itemCanvasHeight;
        }

        public void setItemCanvasWidth(float itemCanvasWidth) {
            this.itemCanvasWidth = itemCanvasWidth;
        }

        public void setOriginPath(String originPath) {
            this.originPath = originPath;
        }

        public void setSegment(boolean segment) {
            isSegment = segment;
        }

        public void setSegmentPath(String segmentPath) {
            this.segmentPath = segmentPath;
        }
    }

    public static class PositionOperation {
        private float[] exportMatrix;
        private float[] mainMatrix;
        private float[] shadowMatrix;

        private float[] viewPosition;

        public float[] getExportMatrix() {
            return exportMatrix;
        }

        public float[] getMainMatrix() {
            return mainMatrix;
        }

        public float[] getShadowMatrix() {
            return shadowMatrix;
        }

        public float[] getViewPosition() {
            return viewPosition;
        }

        public void setExportMatrix(float[] exportMatrix) {
            this.exportMatrix = exportMatrix;
        }

        public void setMainMatrix(float[] mainMatrix) {
            this.mainMatrix = mainMatrix;
        }

        public void setShadowMatrix(float[] shadowMatrix) {
            this.shadowMatrix = shadowMatrix;
        }

        public void setViewPosition(float[] viewPosition) {
            this.viewPosition = viewPosition;
        }


    }

    public static class ShapeOperation {
        private String shapeType = StringDecoder.decode("");
        private float filletSize = 0;
        private boolean isFill = false;
        private boolean isFillGradient = false;
        private String fillColor = StringDecoder.decode("");
        private String fillStartColor = "";
        private String fillCenterColor = "";
        private String fillEndColor = "";
        private float gradientRotation = 0;
        private float fillOpacity = 255;

        public String getFillCenterColor() {
            return fillCenterColor;
        }

        public String getFillColor() {
            return fillColor;
        }

        public String getFillEndColor() {
            return fillEndColor;
        }

        public float getFillOpacity() {
            return fillOpacity;
        }

        public String getFillStartColor() {
            return fillStartColor;
        }

        public float getFilletSize() {
            return filletSize;
        }

        public float getGradientRotation() {
            return gradientRotation;
        }

        public String getShapeType() {
            return shapeType;
        }

        public boolean isFill() {
            return isFill;
        }

        public boolean isFillGradient() {
            return isFillGradient;
        }

        public void setFill(boolean fill) {
            isFill = fill;
        }

        public void setFillCenterColor(String fillCenterColor) {
            this.fillCenterColor = fillCenterColor;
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

        public void setFillOpacity(float fillOpacity) {
            this.fillOpacity = fillOpacity;
        }

        public void setFillStartColor(String fillStartColor) {
            this.fillStartColor = fillStartColor;
        }

        public void setFilletSize(float filletSize) {
            this.filletSize = filletSize;
        }

        public void setGradientRotation(float gradientRotation) {
            this.gradientRotation = gradientRotation;
        }

        public void setShapeType(String shapeType) {
            this.shapeType = shapeType;
        }
    }

    public static class StrokeOperation {
        private String strokeColor = StringDecoder.decode("");
        private float strokeWidth = 0;

        public String getStrokeColor() {
            return strokeColor;
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeColor(String strokeColor) {
            this.strokeColor = strokeColor;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
        }
    }

    public static class TextInfoOperation {
        private String textContent = "";
        private float textSize = 21f;
        private String textColor = StringDecoder.decode("");
        private String textFont = "";
        private String textAlign = StringDecoder.decode("");
        private float wordSpacing = 0;
        private float lineSpacing = -1.0f;

        private String textLayerInfo;
        private float textCanvasHeight;

        private float textCanvasWidth;

        public float getLineSpacing() {
            return lineSpacing;
        }

        public String getTextAlign() {
            return textAlign;
        }

        public float getTextCanvasHeight() {
            return textCanvasHeight;
        }

        public float getTextCanvasWidth() {
            return textCanvasWidth;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTextContent() {
            return textContent;
        }

        public String getTextFont() {
            return textFont;
        }

        public String getTextLayerInfo() {
            return textLayerInfo;
        }

        public float getTextSize() {
            return textSize;
        }

        public float getWordSpacing() {
            return wordSpacing;
        }

        public void setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
        }

        public void setTextAlign(String textAlign) {
            this.textAlign = textAlign;
        }

        public void setTextCanvasHeight(float textCanvasHeight) {
            this.textCanvasHeight = textCanvasHeight;
        }

        public void setTextCanvasWidth(float textCanvasWidth) {
            this.textCanvasWidth = textCanvasWidth;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public void setTextFont(String textFont) {
            this.textFont = textFont;
        }

        public void setTextLayerInfo(String textLayerInfo) {
            this.textLayerInfo = textLayerInfo;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public void setWordSpacing(float wordSpacing) {
            this.wordSpacing = wordSpacing;
        }
    }

}
