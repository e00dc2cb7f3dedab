package com.dordarex.avatar.bean;

import com.google.gson.Gson;

/** An avatar order sent to the avatar server: gender category, pack type and the purchase. */
public class AvatarBean {
    private final int categoryId;
    private final String packageType;
    private final String orderId;
    private final String purchaseToken;

    public AvatarBean(int categoryId, String packageType, String orderId, String purchaseToken) {
        this.categoryId = categoryId;
        this.packageType = packageType;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
