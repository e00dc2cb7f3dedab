package com.dordarex.controlai.bean;

/** Asks the AI server to run a task again on the same picture. */
public class RecreateRequestBean {
    public String id;
    public String imagePath;
}
