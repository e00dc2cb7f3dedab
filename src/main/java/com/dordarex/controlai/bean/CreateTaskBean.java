package com.dordarex.controlai.bean;

public class CreateTaskBean {
    public String imagePath;
    public String prompt;
    public String negativePrompt;
    public String controlModel;
    public float strength;
    public int width;
    public int height;
    public String appName;
    public String appVersion;

    public CreateTaskBean(String imagePath,String prompt, String negativePrompt, String controlModel, float strength, int width, int height,
                          String appName, String appVersion) {
        this.imagePath = imagePath;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.controlModel = controlModel;
        this.strength = strength;
        this.width = width;
        this.height = height;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public int getHeight() {
        return height;
    }

    public float getStrength() {
        return strength;
    }

    public int getWidth() {
        return width;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public String getAppVersion() {
        return appVersion == null ? "" : appVersion;
    }

    public String getControlModel() {
        return controlModel == null ? "" : controlModel;
    }

    public String getImagePath() {
        return imagePath == null ? "" : imagePath;
    }

    public String getNegativePrompt() {
        return negativePrompt == null ? "" : negativePrompt;
    }

    public String getPrompt() {
        return prompt == null ? "" : prompt;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setControlModel(String controlModel) {
        this.controlModel = controlModel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
