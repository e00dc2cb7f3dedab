package com.dordarex.basic;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import app.billing.BillingManager;
import app.util2.PrefsHelper;
import app.segment.SegmentManager;

import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.tencent.bugly.crashreport.CrashReport;

import startup.AppInitializer;

import java.util.UUID;

import util.StringDecoder;

import sdk.SdkConfigBuilder;
import sdk.SdkConfigTask;
import sdk.SdkManager;

public class BasicApplication extends Application {

    public static Context appContext;
    public static Application application;
    public static Vibrator vibrator;
    public static String rootDir;
    public static String materialDir;
    public static String templateDir;
    public static String downloadDir;
    public static String[] assetNames = {StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")};
    public static String[] assetPaths = {StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""), StringDecoder.decode("")};

    public static double priceYearly = 69.99;
    public static double priceWeekly = 5.99;

    public static double priceMonthly = 7.99;
    public static double priceQuarterly = 9.99;

    public static double priceDaily = 2.99;
    public static double priceBiweekly = 3.99;
    public static double priceSemiannual = 4.99;

    // the six avatar packs' product ids
    public static String packagePriceOne = assetPaths[0];
    public static String packagePriceTwo = assetPaths[1];
    public static String packagePriceThree = assetPaths[2];
    public static String packagePriceFour = assetPaths[3];
    public static String packagePriceFive = assetPaths[4];
    public static String packagePriceSix = assetPaths[5];

    public static boolean isPolicyAccepted = false;

    public static boolean isVipUnlocked = false;

    public static Context getAppContext() {
        return appContext;
    }

    //获取Application
    public static Application getApplication() {
        return application;
    }

    public static boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    //震动
    public static void vibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(50);
        }
    }

    public final void initSdk() {
        SdkConfigBuilder builder = SdkConfigBuilder.newBuilder()
                .setEnabled(true)
                .setPrimaryLevel(3)
                .setSecondaryLevel(1)
                .setKey(StringDecoder.decode(""))
                .build();
        SdkManager.init(new SdkConfigTask(builder));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        appContext = getApplicationContext();
        // 腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), StringDecoder.decode(""), false);

        SegmentManager.init(getApplicationContext());
        PrefsHelper.init(appContext);
        AppInitializer.init(this);
        BillingManager.init(appContext, assetNames, assetPaths, 3000L);
        ReCutEventUtil.init(appContext, StringDecoder.decode(""));
        initSdk();
        ReCutUtils.newBuilder().strategyLevel(1).godBlessStr(StringDecoder.decode(""))
                .addT1Country(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                .debugGodLevel(0).setUp(appContext);

        rootDir = PathUtils.getFilesPathExternalFirst() + StringDecoder.decode("");
        templateDir = PathUtils.getFilesPathExternalFirst() + StringDecoder.decode("");
        materialDir = PathUtils.getFilesPathExternalFirst() + StringDecoder.decode("");
        downloadDir = PathUtils.getFilesPathExternalFirst() + StringDecoder.decode("");
        FileUtils.createOrExistsDir(templateDir);
        FileUtils.createOrExistsDir(materialDir);
        FileUtils.createOrExistsDir(downloadDir);
        if (PrefsHelper.getString(StringDecoder.decode(""), "").equals("")) {
            PrefsHelper.putString(StringDecoder.decode(""), UUID.randomUUID().toString());
        }
        if (PrefsHelper.getString(StringDecoder.decode(""), "").equals("")) {
            PrefsHelper.putString(StringDecoder.decode(""), UUID.randomUUID().toString().replace(StringDecoder.decode(""), ""));
        }
        vibrator = (Vibrator) getSystemService(StringDecoder.decode(""));
    }
}
