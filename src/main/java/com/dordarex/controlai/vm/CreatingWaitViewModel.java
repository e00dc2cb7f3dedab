package com.dordarex.controlai.vm;

import androidx.lifecycle.MutableLiveData;

import com.dordarex.basic.BasicViewModel;
import com.dordarex.controlai.bean.CreateTaskResultBean;
import com.dordarex.controlai.bean.RecreateRequestBean;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.dordarex.basic.ServerConfig;
import util.StringDecoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CreatingWaitViewModel extends BasicViewModel {
    public final CompositeDisposable disposables;
    public final MutableLiveData<Boolean> failureLiveData;
    public OkHttpClient client = new OkHttpClient();
    public final MutableLiveData<List<String>> taskImagesLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> taskResultLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFailureLiveData() {
        return this.failureLiveData;
    }

    public final MutableLiveData<List<String>> getTaskImagesLiveData() {
        return this.taskImagesLiveData;
    }

    public CreatingWaitViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.failureLiveData = mutableLiveData;
        this.disposables = new CompositeDisposable();
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final void clearDisposables() {
        this.disposables.clear();
    }

    public final MutableLiveData<String> getResultLiveData() {
        return this.taskResultLiveData;
    }

    public final void startPolling(String taskId) {
        scheduleStatusPolling(taskId);
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    public final void recreateTask(String id, String imagePath) {
        RecreateRequestBean recreateRequestBean = new RecreateRequestBean();
        recreateRequestBean.id = id;
        recreateRequestBean.imagePath = imagePath;
        String json = GsonUtils.toJson(recreateRequestBean);
        RequestBody create = RequestBody.Companion.create(MediaType.Companion.parse(StringDecoder.decode("")), json);
        Request build = new Request.Builder()
                .url(ServerConfig.url(StringDecoder.decode("")))
                .post(create)
                .build();
        this.client.newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                System.out.println((Object) StringDecoder.decode(""));
                CreatingWaitViewModel.this.getResultLiveData().postValue("");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    CreateTaskResultBean createTaskResultBean = GsonUtils.fromJson(body != null ? body.string() : null, CreateTaskResultBean.class);
                    if (createTaskResultBean.getCode() != 0) {
                        CreatingWaitViewModel.this.getResultLiveData().postValue("");
                        return;
                    } else {
                        CreatingWaitViewModel.this.getResultLiveData().postValue(createTaskResultBean.getData());
                        return;
                    }
                }
                CreatingWaitViewModel.this.getResultLiveData().postValue("");
            }
        });
    }

    public final void scheduleStatusPolling(String taskId) {
        CompositeDisposable compositeDisposable = this.disposables;
        String decode = ServerConfig.url(StringDecoder.decode(""));
        this.disposables.clear();
        Function1 poller = new StatusPoller(decode, taskId, this);
        compositeDisposable.add(Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(obj -> CreatingWaitViewModel.invokeFunction(poller, obj)));
    }

    public static final void invokeFunction(Function1 function, Object p0) {
        function.invoke(p0);
    }
}
