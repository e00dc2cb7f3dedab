package com.dordarex.avatar.bean;

import java.util.List;

/**
 * An avatar task: its id (the submit token), status (0 not started, 2 done, 3 failed, else
 * running), gender category (1 male, 2 female), pack size, creation time in milliseconds and its
 * pictures.
 */
public class AvatarItemBean {
    private String id;
    private int status;
    private int categoryId;
    private String size;
    private int avatarCount;
    private List<String> avatars;
    private long createdAt;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getSize() {
        return size;
    }

    public int getAvatarCount() {
        return avatarCount;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
