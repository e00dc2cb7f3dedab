package com.dordarex.controlai.bean;

/** The AI server's answer to a picture upload: code 0 and where it stored the picture. */
public class UpLoadBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
