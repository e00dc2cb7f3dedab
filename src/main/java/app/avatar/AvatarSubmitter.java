package app.avatar;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import com.dordarex.avatar.bean.AvatarBean;
import com.dordarex.avatar.bean.AvatarLaunchBean;
import com.dordarex.avatar.bean.StableResponseBean;
import com.dordarex.util.strategy.ReCutUtils;

import com.dordarex.basic.ServerConfig;
import util.StringDecoder;

import java.io.IOException;

import app.util2.PrefsHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AvatarSubmitter extends BaseAvatarService<AvatarBean> {

    public interface SubmitCallback {
        void onSuccess(String jobId);

        void onError(String error);
    }

    public interface LaunchCallback {
        void onSuccess();

        void onError(String error);
    }

    // Retry counters, reset after each finished request
    public int submitRetries = 0;
    public int launchRetries = 0;

    public void submitAvatar(AvatarBean param, SubmitCallback callback) {
        RequestBody body = RequestBody.create(param.toJson(), MediaType.parse(StringDecoder.decode("")));
        Request request = new Request.Builder()
                .url(ServerConfig.url(StringDecoder.decode("")))
                .addHeader(StringDecoder.decode("")
                        , StringDecoder.decode(""))
                .addHeader(StringDecoder.decode(""), signRequest(StringDecoder.decode("")))
                .method(StringDecoder.decode(""), body).build();

        ReCutUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (submitRetries > 7) {
                    if (callback != null) callback.onError(StringDecoder.decode(""));
                    submitRetries = 0;
                    return;
                }
                submitRetries++;
                mainHandler.postDelayed(() -> retrySubmitOnFailure(param, callback), 200);
            }

            private void retrySubmitOnFailure(AvatarBean param, SubmitCallback callback) {
                submitAvatar(param, callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() == null) {
                    if (submitRetries > 3) {
                        if (callback != null) callback.onError(StringDecoder.decode(""));
                        submitRetries = 0;
                        return;
                    }
                    submitRetries++;
                    mainHandler.postDelayed(() -> retrySubmitOnResponse(param, callback), 200);
                    return;
                }
                String s = response.body().string();
                StableResponseBean bean;
                try {
                    bean = new Gson().fromJson(s, StableResponseBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (callback != null) callback.onError(StringDecoder.decode(""));
                    submitRetries = 0;
                    return;
                }
                if (bean == null) {
                    if (callback != null) callback.onError(StringDecoder.decode(""));
                    submitRetries = 0;
                    return;
                }
                if (bean.getCode() == 0 && !TextUtils.isEmpty(bean.getData())) {
                    if (callback != null) callback.onSuccess(bean.getData());
                } else {
                    if (callback != null) {
                        callback.onError(!TextUtils.isEmpty(bean.getInfo()) ? bean.getInfo() : StringDecoder.decode(""));
                    }
                }
                submitRetries = 0;
            }

            private void retrySubmitOnResponse(AvatarBean param, SubmitCallback callback) {
                submitAvatar(param, callback);
            }
        });
    }

    public void launchAvatar(AvatarLaunchBean param, LaunchCallback callback) {
        long currentTime = System.currentTimeMillis();
        PrefsHelper.putLong(param.getId(), currentTime);

        RequestBody body = RequestBody.create(param.toJson(), MediaType.parse(StringDecoder.decode("")));
        Request request = new Request.Builder()
                .url(ServerConfig.url(StringDecoder.decode("")))
                .method(StringDecoder.decode(""), body).build();

        ReCutUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (launchRetries > 7) {
                    if (callback != null) callback.onError(StringDecoder.decode(""));
                    launchRetries = 0;
                    return;
                }
                launchRetries++;
                mainHandler.postDelayed(() -> retryLaunchOnFailure(param, callback), 200);
            }

            private void retryLaunchOnFailure(AvatarLaunchBean param, LaunchCallback callback) {
                launchAvatar(param, callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() == null) {
                    if (launchRetries > 3) {
                        if (callback != null) callback.onError(StringDecoder.decode(""));
                        launchRetries = 0;
                        return;
                    }
                    launchRetries++;
                    mainHandler.postDelayed(() -> retryLaunchOnResponse(param, callback), 200);
                    return;
                }
                String s = response.body().string();
                StableResponseBean bean;
                try {
                    bean = new Gson().fromJson(s, StableResponseBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (callback != null) callback.onError(StringDecoder.decode(""));
                    launchRetries = 0;
                    return;
                }
                if (bean == null) {
                    if (callback != null) callback.onError(StringDecoder.decode(""));
                    launchRetries = 0;
                    return;
                }
                if (bean.getCode() == 0) {
                    if (callback != null) callback.onSuccess();
                } else {
                    if (callback != null) {
                        callback.onError(!TextUtils.isEmpty(bean.getInfo()) ? bean.getInfo() : StringDecoder.decode(""));
                    }
                }
                launchRetries = 0;
            }

            private void retryLaunchOnResponse(AvatarLaunchBean param, LaunchCallback callback) {
                launchAvatar(param, callback);
            }
        });
    }
}
