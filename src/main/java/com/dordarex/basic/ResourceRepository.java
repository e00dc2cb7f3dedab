package com.dordarex.basic;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dordarex.edit.bean.FontBean;
import com.dordarex.edit.util.db.FontDatabase;
import com.dordarex.edit.util.db.FontEntity;
import com.dordarex.main.bean.AvatarHomeBean;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.util.strategy.BaseApiBean;
import com.dordarex.util.strategy.ReCutConfigBean;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import util.StringDecoder;

public class ResourceRepository {
    public static final ResourceRepository INSTANCE;

    public HomeBean homeBean;
    public ApiService apiService;

    static {
        StringDecoder.decode("");
        INSTANCE = new ResourceRepository();
    }

    public ResourceRepository() {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())) // 获得的返回的数据：json
                .baseUrl(ServerConfig.url(StringDecoder.decode("")))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(ResourceRepository::forceNoCache)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .build())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static ResourceRepository getInstance() {
        return INSTANCE;
    }

    public static okhttp3.Response forceNoCache(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build());
    }

    public final String copyAssetToDownloads(String filename) {
        try {
            File outFile = new File(BasicApplication.downloadDir, filename);
            InputStream inputStream = BasicApplication.getAppContext().getAssets().open(StringDecoder.decode("") + filename);
            FileOutputStream outputStream = new FileOutputStream(outFile);

            if (inputStream != null) {
                byte[] buffer = new byte[1024 * 1024 * 2];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                inputStream.close();
                outputStream.close();
                return outFile.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void cacheFont(String name) {
        FontEntity mEntity = FontDatabase.getFontDao().getFontByName(name);
        if (mEntity == null) {
            FontEntity mEntity2 = new FontEntity(name);
            String resultTTF = copyAssetToDownloads(name + StringDecoder.decode(""));
            String resultICy = copyAssetToDownloads(name + StringDecoder.decode(""));
            if (!TextUtils.isEmpty(resultTTF) && !TextUtils.isEmpty(resultICy)) {
                mEntity2.setLocalPath(resultTTF);
                mEntity2.setIcon(resultICy);
            }
            FontDatabase.getFontDao().insert(mEntity2);
        } else {
            if (mEntity.getLocalPath() == null
                    || TextUtils.isEmpty(mEntity.getLocalPath())
                    || !FileUtils.isFileExists(mEntity.getLocalPath())) {
                String resultTTF = copyAssetToDownloads(name + StringDecoder.decode(""));
                String resultICy = copyAssetToDownloads(name + StringDecoder.decode(""));
                if (!TextUtils.isEmpty(resultTTF) && !TextUtils.isEmpty(resultICy)) {
                    mEntity.setLocalPath(resultTTF);
                    mEntity.setIcon(resultICy);
                }
                FontDatabase.getFontDao().update(mEntity);
            }
        }
    }

    public Call<AvatarHomeBean> fetchAvatarHome() {
        return apiService.fetchAvatarList();
    }

    public Call<HomeBean> fetchHome() {
        return apiService.fetchHomeTemplate();
    }

    public HomeBean getHomeBean() {
        return homeBean;
    }

    public Call<ReCutConfigBean> fetchReCutConfig() {
        return apiService.fetchReCutConfigJson();
    }

    public Call<BaseApiBean> fetchIpInfo() {
        return apiService.fetchIpInfoJson();
    }

    public void fetchFonts() {
        // 缓存默认字体
        cacheFont(StringDecoder.decode(""));
        apiService.fetchFontResource().enqueue(new Callback<FontBean>() {
            @Override
            public void onResponse(@NonNull Call<FontBean> call, @NonNull Response<FontBean> response) {
                if (response.body() != null && response.body().getFonts() != null) {
                    for (FontBean.FontInfo font : response.body().getFonts()) {
                        FontEntity mEntity = new FontEntity(font.getName());
                        mEntity.setIcon(StringDecoder.decode("") + font.getIcon());
                        mEntity.setRes(font.getRes());
                        FontDatabase.getFontDao().insert(mEntity);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FontBean> call, @NonNull Throwable t) {

            }
        });
    }

    public void setHomeBean(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    public interface ApiService {
        @GET("template/home_template.json")
        Call<HomeBean> fetchHomeTemplate();

        @GET("ReCut.json")
        Call<ReCutConfigBean> fetchReCutConfigJson();

        @GET("avatar_main_list.json")
        Call<AvatarHomeBean> fetchAvatarList();

        @GET("font/font_resource.json")
        Call<FontBean> fetchFontResource();

        @GET("json")
        Call<BaseApiBean> fetchIpInfoJson();
    }
}
