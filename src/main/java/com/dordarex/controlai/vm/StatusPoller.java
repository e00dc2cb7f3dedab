package com.dordarex.controlai.vm;

import com.dordarex.controlai.bean.QueryTaskStatusResultBean;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.blankj.utilcode.util.GsonUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StatusPoller extends Lambda implements Function1 {
    public final String taskId;
    public final CreatingWaitViewModel viewModel;
    public final String urlBase;

    public StatusPoller(String urlBase, String taskId, CreatingWaitViewModel creatingWaitViewModel) {
        super(1);
        this.urlBase = urlBase;
        this.taskId = taskId;
        this.viewModel = creatingWaitViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        pollStatus((Long) obj);
        return Unit.INSTANCE;
    }

    public final void pollStatus(Long l) {
        Request request = new Request.Builder().url(this.urlBase + this.taskId).get().build();
        OkHttpClient client = this.viewModel.getClient();
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                QueryTaskStatusResultBean queryTaskStatusResultBean = GsonUtils.fromJson(body != null ? body.string() : null, QueryTaskStatusResultBean.class);
                if (queryTaskStatusResultBean.getCode() == 0) {
                    QueryTaskStatusResultBean.DataDTO data = queryTaskStatusResultBean.getData();
                    QueryTaskStatusResultBean.DataDTO.ResultDTO result = data.getResult();
                    // A finished task reports status 2 and carries the result images
                    if (data.getStatus() == 2) {
                        QueryTaskStatusResultBean.DataDTO.ResultDTO.ResultDataDTO resultData = result.getData();
                        String domain = resultData.getDomain();
                        List<String> images = resultData.getImages();
                        List arrayList = new ArrayList();
                        Iterator<String> iterator = images.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(domain + iterator.next());
                        }
                        ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
                        this.viewModel.getTaskImagesLiveData().postValue(arrayList);
                        this.viewModel.getDisposables().clear();
                    }
                }
            }
        } catch (Exception unused) {
            this.viewModel.getDisposables().clear();
            this.viewModel.getFailureLiveData().postValue(Boolean.TRUE);
            ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
        }
    }
}
