package com.dordarex.avatar.bean;

import com.google.gson.Gson;

/** Starts the avatar task with the token the submit answered, once its photos are uploaded. */
public class AvatarLaunchBean {
    private final String id;
    private final int mode;
    private final String extra;

    public AvatarLaunchBean(String id, int mode, String extra) {
        this.id = id;
        this.mode = mode;
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
