package com.dordarex.avatar.bean;

import java.util.List;

/** The user's avatar tasks. */
public class AvatarTaskListBean {
    private int code;
    private List<AvatarItemBean> data;

    public int getCode() {
        return code;
    }

    public List<AvatarItemBean> getData() {
        return data;
    }
}
