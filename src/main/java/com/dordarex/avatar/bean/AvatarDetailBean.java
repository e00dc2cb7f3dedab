package com.dordarex.avatar.bean;

/** One avatar task with its pictures. */
public class AvatarDetailBean {
    private int code;
    private AvatarItemBean data;

    public int getCode() {
        return code;
    }

    public AvatarItemBean getData() {
        return data;
    }
}
