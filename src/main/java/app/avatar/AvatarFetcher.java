package app.avatar;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import com.dordarex.avatar.bean.AvatarBean;
import com.dordarex.avatar.bean.AvatarDetailBean;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.avatar.bean.AvatarTaskListBean;
import com.dordarex.util.strategy.ReCutUtils;

import com.dordarex.basic.ServerConfig;
import util.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util2.PrefsHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class AvatarFetcher extends BaseAvatarService<AvatarBean> {

    public interface TaskListCallback {
        void onTasks(List<AvatarItemBean> list);
    }

    public interface DetailCallback {
        void onDetail(AvatarItemBean detail);
    }

    // Retry counter shared by both requests
    public int retries = 0;

    public void fetchTaskList(TaskListCallback callback) {
        String content = PrefsHelper.getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(content)) {
            callback.onTasks(new ArrayList<>());
            return;
        }

        Request request = new Request.Builder()
                .url(ServerConfig.url(StringDecoder.decode("") + content))
                .method(StringDecoder.decode(""), null).build();

        ReCutUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (retries > 3) {
                    callback.onTasks(new ArrayList<>());
                    retries = 0;
                    return;
                }
                retries++;
                mainHandler.postDelayed(() -> retryFetchTaskList(callback), 200);
            }

            private void retryFetchTaskList(TaskListCallback callback) {
                fetchTaskList(callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() == null) {
                    callback.onTasks(new ArrayList<>());
                    retries = 0;
                    return;
                }
                String s = response.body().string();
                AvatarTaskListBean bean;
                try {
                    bean = new Gson().fromJson(s, AvatarTaskListBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    callback.onTasks(new ArrayList<>());
                    retries = 0;
                    return;
                }
                if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                    callback.onTasks(bean.getData());
                } else {
                    callback.onTasks(new ArrayList<>());
                }
                retries = 0;
            }
        });
    }

    public void fetchDetail(String id, DetailCallback callback) {
        Request request = new Request.Builder()
                .url(ServerConfig.url(StringDecoder.decode("") + id))
                .method(StringDecoder.decode(""), null).build();

        ReCutUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (retries > 3) {
                    callback.onDetail(null);
                    retries = 0;
                    return;
                }
                retries++;
                mainHandler.postDelayed(() -> retryFetchDetail(id, callback), 200);
            }

            private void retryFetchDetail(String id, DetailCallback callback) {
                fetchDetail(id, callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() == null) {
                    callback.onDetail(null);
                    retries = 0;
                    return;
                }
                String s = response.body().string();
                AvatarDetailBean bean;
                try {
                    bean = new Gson().fromJson(s, AvatarDetailBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    callback.onDetail(null);
                    retries = 0;
                    return;
                }
                if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                    callback.onDetail(bean.getData());
                } else {
                    callback.onDetail(null);
                }
                retries = 0;
            }
        });
    }
}
