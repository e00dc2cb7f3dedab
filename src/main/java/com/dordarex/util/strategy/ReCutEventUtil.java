package com.dordarex.util.strategy;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dordarex.basic.BasicApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import util.StringDecoder;

import events.AppInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.billing.BillingManager;

import app.util2.PrefsHelper;

public class ReCutEventUtil {

    private static Context applicationContext;

    private static FirebaseAnalytics mFirebaseAnalytics;

    private static AppInitializer fbLogger;

    public static void init(Context context, String channel) {
        ReCutEventUtil.applicationContext = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ReCutEventUtil.applicationContext);
        fbLogger = AppInitializer.getInstance(ReCutEventUtil.applicationContext);
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(ReCutEventUtil.applicationContext,
                StringDecoder.decode(""),
                channel);
        UMConfigure.init(ReCutEventUtil.applicationContext,
                StringDecoder.decode(""),
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null);

        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    private static String isOff() {
        if (BillingManager.Companion.isPurchased()) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    /**
     * 自定义事件，key 为空时只上报事件名
     */
    public static void controlEvent(String eventName, String key, String value) {
        if (null != mFirebaseAnalytics) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(key)) {
                bundle.putString(key, value);
            }
            mFirebaseAnalytics.logEvent(eventName, bundle);
        }
        HashMap<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(key)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            params.put(key, value);
        }
        MobclickAgent.onEventObject(applicationContext, eventName, params);
    }

    /**
     * 切图失败
     */
    public static void createFailed(String type, String packageData) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), packageData);
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + type, params);
    }

    /**
     * 切图成功
     */
    public static void createSuccess(String type) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + type);
    }

    /**
     * 剪切输入页点击素材
     */
    public static void clickPackage(String packageData) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + isOff());
        logEventOxp(StringDecoder.decode("") + packageData);
    }

    public static void closeBuyPage(String packageData) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + isOff());
        logEventOxp(StringDecoder.decode("") + packageData);
    }


    public static void successPackage(String packageData,String productId) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + isOff());
        logEventOxp(StringDecoder.decode("") + packageData);




        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("")+ productId);

    }

    public static void toBuyPageFromAvatar(String packageData) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + isOff());
        logEventOxp(StringDecoder.decode("") + packageData);
    }


    public static void clickPackageBtnFrAvatar8() {
        logEventOxp(StringDecoder.decode(""));
    }

    public static void toBuyPageFromCreate7() {
        logEventOxp(StringDecoder.decode(""));
    }


    public static void buySuccessFromCreate9() {
        logEventOxp(StringDecoder.decode(""));
    }

    public static void toAvatarPage() {
        logEventOxp(StringDecoder.decode(""));
    }

    public static void toAvatarPageFromDialog() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 点击关闭
     */
    public static void clickCloseBtn(String packageData) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), packageData);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + first(), params);
        logEventOxp(StringDecoder.decode("") + packageData, params);
    }

    /**
     * 切图开始
     */
    public static void createStart(String type) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + type);
    }

    /**
     * 点击跳过引导页
     */
    public static void skipGuidePage() {
        logEventOxp(StringDecoder.decode(""));
    }

    public static void showGuidePage(String packageName) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + packageName);
    }

    /**
     * 展示页面
     * 启动页
     */
    public static void logToSplashPage() {
        logEventOxp(StringDecoder.decode(""));
    }

    private static String first() {
        return PrefsHelper.getBoolean(StringDecoder.decode(""), true) ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    /**
     * 展示页面
     * 订阅页
     */
    public static void logToSubsPage(String subsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), subsId);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + first(), params);
        logEventOxp(StringDecoder.decode("") + subsId, params);
    }

    /**
     * 展示页面
     * 主页面
     */
    public static void logToHome(String from) {
        logEventOxp(StringDecoder.decode(""));
        logEventOxp(StringDecoder.decode("") + from);
    }

    /**
     * 展示页面
     * 从订阅页到home 页
     */
    public static void logToHomeFromSubs() {
        logEventOxp(StringDecoder.decode(""));
    }

    public static void logTempSubsString(String type, String packageName) {
        HashMap<String, String> params = new HashMap<>();
        logEventOxp(StringDecoder.decode("") + type, params);
        logEventOxp(StringDecoder.decode("") + packageName, params);
    }

    /**
     * 订阅页面
     * 展示
     */
    public static void showSubsDialog() {
        logEventOxp(StringDecoder.decode(""));

    }


    /**
     * 订阅页面
     * 失败
     */
    public static void failedSubsDialog() {
        logEventOxp(StringDecoder.decode(""));

    }

    /**
     * 订阅页面
     * 关闭
     */
    public static void cancelSubsDialog() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 订阅页面
     * 点击
     */
    public static void clickSubsDialog() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 订阅页面
     * 订阅后购买成功
     */
    public static void successSubsDialog() {
        logEventOxp(StringDecoder.decode(""));
    }


    /**
     * 订阅页面
     * 点击按钮
     */
    public static void clickSubsBtn(String type, String productId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), type);
        params.put(StringDecoder.decode(""), productId);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + first(), params);
        logEventOxp(StringDecoder.decode("") + productId, params);

        if (type.equals(BasicApplication.assetNames[0])) {
            logEventOxp(StringDecoder.decode(""), params);
        } else if (type.equals(BasicApplication.assetNames[1])) {
            logEventOxp(StringDecoder.decode(""), params);
        } else {
            logEventOxp(StringDecoder.decode(""), params);
        }
    }

    /**
     * 订阅页面
     * 订阅后购买成功
     */
    public static void logSubsSuccess(String type, String price, double value,
                                      String priceLabel, String subsid, boolean b) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), type);
        params.put(StringDecoder.decode(""), subsid);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + first(), params);
        logEventOxp(StringDecoder.decode("") + subsid, params);
        logStandSubsSuccess(price, value, priceLabel, b);
    }


    public static void logSubsDialogClick(String packageData) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), packageData);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + packageData, params);
    }


    public static void logSubsDialogShow(String packageData) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), packageData);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + packageData, params);
    }


    public static void logSubsDialogClose(String packageData) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), packageData);
        logEventOxp(StringDecoder.decode(""), params);
    }


    public static void logSubsDialogSuccess(String packageData, String type, double value, String price, boolean b) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), packageData);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + packageData, params);
        logStandSubsSuccess(type, value, price, b);
    }

    private static void logEventOxp(String orgid) {
        if (null != mFirebaseAnalytics) {
            mFirebaseAnalytics.logEvent(orgid, new Bundle());
        }

        Log.e(StringDecoder.decode(""), orgid);
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        MobclickAgent.onEventObject(applicationContext, orgid, params);
    }

    private static void logEventOxp(String eventType, final HashMap<String, String> map) {
        Bundle bundle = new Bundle();
        final HashMap<String, Object> params = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
            params.put(entry.getKey(), entry.getValue());
        }
        if (params.isEmpty()) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (null != mFirebaseAnalytics) {
            mFirebaseAnalytics.logEvent(eventType, bundle);
        }
        MobclickAgent.onEventObject(applicationContext, eventType, params);

    }

    public static void logInstallFrom(String from) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), from);
        logEventOxp(StringDecoder.decode(""), params);
    }

    public static void logSubsFail(String price, String error) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), price);
        params.put(StringDecoder.decode(""), error);
        logEventOxp(StringDecoder.decode(""), params);
        logEventOxp(StringDecoder.decode("") + first(), params);
    }


    public static void logSubsDialogFailed(String packageData, String error) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), packageData);
        params.put(StringDecoder.decode(""), error);
        logEventOxp(StringDecoder.decode(""), params);
    }


    private static void logStandSubsSuccess(String type, double value, String price, boolean b) {
        if (fbLogger != null) {
            ArrayList<String> items = new ArrayList<>();
            items.add(type);
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode(""), price);
            params.putStringArrayList(StringDecoder.decode(""), items);
            if (b) {
                fbLogger.logEvent(StringDecoder.decode(""),
                        value, params);
            } else {
                fbLogger.logEvent(StringDecoder.decode(""),
                        value, params);
            }
        }
        if (null != mFirebaseAnalytics) {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode(""), price);
            params.putString(StringDecoder.decode(""), type);
            params.putDouble(StringDecoder.decode(""), value);
            if (b) {
                logEventOxp(
                        StringDecoder.decode(""));
            } else {
                mFirebaseAnalytics.logEvent(StringDecoder.decode(""), params);
            }
        }
    }

    /**
     * 展示页面
     * 引导1
     */
    public static void showAvatarPage1() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 点击
     * 引导1
     */
    public static void clickAvatarPage1() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 关闭
     * 引导1
     */
    public static void closeAvatarPage1() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 展示页面
     * 引导1->2
     */
    public static void showAvatarPage2() {
        logEventOxp(StringDecoder.decode(""));
    }


    /**
     * 展示页面
     * 引导2->选择性别
     */
    public static void showChooseGender3() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 展示页面
     */
    public static void showPictureExample4() {
        logEventOxp(StringDecoder.decode(""));
    }

    /**
     * 展示页面
     * 引导2->选择性别-》剪切页面
     */
    public static void showChoosePicture5() {
        logEventOxp(StringDecoder.decode(""));
    }


    /**
     * 展示页面
     * 引导2->选择性别-》剪切页面-》处理完成页面
     */
    public static void showChoosePictureSuccess6() {
        logEventOxp(StringDecoder.decode(""));
    }
}
