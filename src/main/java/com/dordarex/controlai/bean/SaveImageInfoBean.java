package com.dordarex.controlai.bean;

public class SaveImageInfoBean {
    public long currtime;
    public String id;
    public String path;

    public long getCurrtime() {
        return currtime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setCurrtime(long currtime) {
        this.currtime = currtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
