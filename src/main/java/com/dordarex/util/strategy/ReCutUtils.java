package com.dordarex.util.strategy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordarex.basic.ResourceRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's strategy settings: the level set at start, the server's ReCut.json (strategy level,
 * paywall close delay, newest version, version online) and the caller's country from the IP
 * lookup. The debug level only counts when it is set above 0.
 */
public final class ReCutUtils {

    private static Builder settings = new Builder();
    private static ReCutConfigBean config;
    private static String countryCode = "";
    private static Context appContext;
    private static final MutableLiveData<Boolean> auditorDetect = new MutableLiveData<>();
    private static OkHttpClient client;

    private ReCutUtils() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int strategyLevel;
        private String godBlessStr = "";
        private final List<String> t1Countries = new ArrayList<>();
        private int debugGodLevel;

        public Builder strategyLevel(int level) {
            strategyLevel = level;
            return this;
        }

        public Builder godBlessStr(String value) {
            godBlessStr = value;
            return this;
        }

        public Builder addT1Country(String... countries) {
            t1Countries.addAll(Arrays.asList(countries));
            return this;
        }

        public Builder debugGodLevel(int level) {
            debugGodLevel = level;
            return this;
        }

        /** Keeps these settings and fetches the server's config and the caller's country. */
        public void setUp(Context context) {
            settings = this;
            appContext = context.getApplicationContext();
            ResourceRepository.getInstance().fetchReCutConfig().enqueue(new Callback<ReCutConfigBean>() {
                @Override
                public void onResponse(@NonNull Call<ReCutConfigBean> call, @NonNull Response<ReCutConfigBean> response) {
                    if (response.body() != null) {
                        config = response.body();
                    }
                    auditorDetect.postValue(isAuditorPixO());
                }

                @Override
                public void onFailure(@NonNull Call<ReCutConfigBean> call, @NonNull Throwable t) {
                    auditorDetect.postValue(isAuditorPixO());
                }
            });
            ResourceRepository.getInstance().fetchIpInfo().enqueue(new Callback<BaseApiBean>() {
                @Override
                public void onResponse(@NonNull Call<BaseApiBean> call, @NonNull Response<BaseApiBean> response) {
                    if (response.body() != null && response.body().getCountryCode() != null) {
                        countryCode = response.body().getCountryCode();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseApiBean> call, @NonNull Throwable t) {
                }
            });
        }
    }

    private static ReCutConfigBean config() {
        return config != null ? config : new ReCutConfigBean();
    }

    /** The strategy level: the debug level when one is set, else the server's, else the start's. */
    public static int getGodLevelPCut() {
        if (settings.debugGodLevel > 0) {
            return settings.debugGodLevel;
        }
        return config != null ? config.getStrategy() : settings.strategyLevel;
    }

    /** Whether the strategy content applies: a level above 0, no review build, a tier-1 country. */
    public static boolean showHideContent() {
        return getGodLevelPCut() > 0 && !isAuditorPixO() && settings.t1Countries.contains(countryCode);
    }

    /** A build newer than the version the server says is online is under review. */
    public static boolean isAuditorPixO() {
        int online = config().getOnlinecode();
        return online > 0 && versionCode() > online;
    }

    public static LiveData<Boolean> getAuditorDetect() {
        return auditorDetect;
    }

    /** How long a paywall hides its close button, in milliseconds. */
    public static long getSubsDelayT() {
        return config().getSubsDelayT();
    }

    public static boolean isGodBlessPCut() {
        return settings.debugGodLevel > 0;
    }

    public static boolean isGodBlessPCutPro() {
        return settings.debugGodLevel >= 2;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Opens the app's page in the store, or on the web when no store app answers. */
    public static void gotoGooglePlayOxp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        context.startActivity(intent);
    }

    /** Offers the update when the server names a newer version; a forced one can't be dismissed. */
    public static void checkNewVersionUpdatePCut(Activity activity) {
        ReCutConfigBean bean = config();
        if (bean.getUpdatecode() <= versionCode()) {
            return;
        }
        String packageName = bean.getPackagename() == null || bean.getPackagename().isEmpty()
                ? activity.getPackageName() : bean.getPackagename();
        boolean force = Boolean.TRUE.equals(bean.getIsforce());
        new AlertDialog.Builder(activity)
                .setMessage(bean.getUpdatecontent())
                .setCancelable(!force)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> gotoGooglePlayOxp(activity, packageName))
                .show();
    }

    private static long versionCode() {
        if (appContext == null) {
            return 0;
        }
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
