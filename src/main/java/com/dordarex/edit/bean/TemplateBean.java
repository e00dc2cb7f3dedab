package com.dordarex.edit.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TemplateBean {
    private int canvasHeight;
    private int canvasWidth;

    private List<TemplateLayerBean> layers;
    private String name;


    public int getCanvasHeight() {
        return canvasHeight;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public List<TemplateLayerBean> getLayers() {
        return layers;
    }

    public String getName() {
        return name;
    }

    public void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public void setLayers(List<TemplateLayerBean> layers) {
        this.layers = layers;
    }

    public void setName(String name) {
        this.name = name;
    }

}
