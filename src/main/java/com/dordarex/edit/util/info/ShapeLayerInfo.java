package com.dordarex.edit.util.info;

import util.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShapeLayerInfo extends BaseLayerInfo {
    private String shapeType;
    private boolean isFill;
    private String fillColor;
    private float filletSize;
    private String fillStartColor;
    private String fillCenterColor;
    private String fillEndColor;
    private boolean isFillGradient;
    private float gradientRotation;

    public ShapeLayerInfo(int id, String shapeType, float left, float top) {
        super(id, StringDecoder.decode(""), left, top);
        // Unknown names fall back to RECTANGLE
        String type = ShapeType.RECTANGLE;
        if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.RECTANGLE)) {
            type = ShapeType.RECTANGLE;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.OVAL)) {
            type = ShapeType.OVAL;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.TRIANGLE)) {
            type = ShapeType.TRIANGLE;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.LINE)) {
            type = ShapeType.LINE;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.STAR)) {
            type = ShapeType.STAR;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.POLYGON)) {
            type = ShapeType.POLYGON;
        }
        this.shapeType = type;
        this.isFill = false;
        this.fillColor = StringDecoder.decode("");
        this.filletSize = 0;
        this.fillStartColor = StringDecoder.decode("");
        this.fillCenterColor = "";
        this.fillEndColor = StringDecoder.decode("");
        this.gradientRotation = 0;
        this.isFillGradient = false;
        setStrokeWidth(10);
    }

    public String getFillCenterColor() {
        return fillCenterColor;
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
        // Unknown names fall back to RECTANGLE
        String type = ShapeType.RECTANGLE;
        if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.RECTANGLE)) {
            type = ShapeType.RECTANGLE;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.OVAL)) {
            type = ShapeType.OVAL;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.TRIANGLE)) {
            type = ShapeType.TRIANGLE;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.LINE)) {
            type = ShapeType.LINE;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.STAR)) {
            type = ShapeType.STAR;
        } else if (shapeType.equals(StringDecoder.decode("")) || shapeType.equals(ShapeType.POLYGON)) {
            type = ShapeType.POLYGON;
        }
        this.shapeType = type;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeType {
        String RECTANGLE = StringDecoder.decode("");
        String OVAL = StringDecoder.decode("");
        String TRIANGLE = StringDecoder.decode("");
        String LINE = StringDecoder.decode("");
        String STAR = StringDecoder.decode("");
        String POLYGON = StringDecoder.decode("");
    }
}
