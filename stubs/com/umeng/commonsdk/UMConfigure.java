/*
 * Stand-in for Umeng's UMConfigure (an analytics service, not rebuilt: the served AAR's bytecode
 * has no stack map frames and fails the JVM's verifier under Robolectric). Keeps the settings it
 * is given and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean logEnabled;
    static boolean processEvent;
    static String appKey;
    static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
