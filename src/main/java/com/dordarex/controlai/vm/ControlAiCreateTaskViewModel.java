package com.dordarex.controlai.vm;

import androidx.lifecycle.MutableLiveData;

import com.dordarex.basic.BasicViewModel;
import com.dordarex.controlai.bean.CreateTaskBean;
import com.dordarex.controlai.bean.CreateTaskResultBean;
import com.dordarex.controlai.bean.ModelsBean;
import com.dordarex.controlai.bean.ModelsItemBean;
import com.dordarex.controlai.bean.UpLoadBean;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.blankj.utilcode.util.GsonUtils;

import media.BitmapUtils;

import app.util2.PrefsHelper;

import kotlin.text.StringsKt;

import com.dordarex.basic.ServerConfig;
import util.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ControlAiCreateTaskViewModel extends BasicViewModel {
    public final MutableLiveData<List<ModelsItemBean>> modelsLiveData;
    public final MutableLiveData<String> taskResultLiveData;
    public final MutableLiveData<String> uploadedPathLiveData;
    public OkHttpClient client = new OkHttpClient();

    public final MutableLiveData<String> getTaskResultLiveData() {
        return this.taskResultLiveData;
    }

    public final MutableLiveData<List<ModelsItemBean>> getModelsLiveData() {
        return this.modelsLiveData;
    }

    public ControlAiCreateTaskViewModel() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        this.uploadedPathLiveData = mutableLiveData;
        this.taskResultLiveData = new MutableLiveData<>();
        this.modelsLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<String> getUploadedPathLiveData() {
        return this.uploadedPathLiveData;
    }

    public final void uploadImage(File imageFile) {
        MediaType mediaType = MediaType.Companion.parse(StringDecoder.decode(""));
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(StringDecoder.decode(""), imageFile.getName(), RequestBody.Companion.create(mediaType, imageFile))
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.url(StringDecoder.decode("")))
                .post(requestBody)
                .build();
        this.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ControlAiCreateTaskViewModel.this.getUploadedPathLiveData().postValue("");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    UpLoadBean upLoadBean = GsonUtils.fromJson(body != null ? body.string() : null, UpLoadBean.class);
                    if (upLoadBean.getCode() == 0) {
                        String path = upLoadBean.getData().getPath();
                        ControlAiCreateTaskViewModel.this.getUploadedPathLiveData().postValue(path);
                        ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
                        return;
                    }
                    ControlAiCreateTaskViewModel.this.getUploadedPathLiveData().postValue("");
                    ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
                    return;
                }
                ControlAiCreateTaskViewModel.this.getUploadedPathLiveData().postValue("");
                ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
            }
        });
    }

    public final void createTask(String imagePath, String prompt, String negativePrompt, String controlModel, float strength, int width, int height) throws IOException {
        String json = GsonUtils.toJson(new CreateTaskBean(imagePath, prompt, negativePrompt, controlModel, strength, width, height, StringDecoder.decode(""), StringDecoder.decode("")));
        RequestBody.Companion companion = RequestBody.Companion;
        MediaType parse = MediaType.Companion.parse(StringDecoder.decode(""));
        RequestBody create = companion.create(parse, json);
        long contentLength = create.contentLength();
        String string = PrefsHelper.getString(StringDecoder.decode(""), StringsKt.replace(UUID.randomUUID().toString(), StringDecoder.decode(""), "", false));
        String contentType = BitmapUtils.getContentType(string, contentLength);
        Request build = new Request.Builder()
                .url(ServerConfig.url(StringDecoder.decode("")))
                .header(StringDecoder.decode(""), contentType)
                .header(StringDecoder.decode(""), StringDecoder.decode("") + string)
                .header(StringDecoder.decode(""), StringDecoder.decode(""))
                .post(create)
                .build();
        this.client.newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                ControlAiCreateTaskViewModel.this.getTaskResultLiveData().postValue("");
                ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    CreateTaskResultBean createTaskResultBean = GsonUtils.fromJson(body != null ? body.string() : null, CreateTaskResultBean.class);
                    if (createTaskResultBean.getCode() == 0) {
                        String data = createTaskResultBean.getData();
                        ControlAiCreateTaskViewModel.this.getTaskResultLiveData().postValue(data);
                        ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
                        return;
                    }
                    ControlAiCreateTaskViewModel.this.getTaskResultLiveData().postValue("");
                    ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
                    return;
                }
                ControlAiCreateTaskViewModel.this.getTaskResultLiveData().postValue("");
                ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
            }
        });
    }

    public final void loadModels() {
        Request request = new Request.Builder().url(ServerConfig.url(StringDecoder.decode(""))).get().build();
        this.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ControlAiCreateTaskViewModel.this.loadModels();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    ModelsBean modelsBean = GsonUtils.fromJson(body != null ? body.string() : null, ModelsBean.class);
                    ModelsBean.DataDTO data = modelsBean.getData();
                    String domain = data.getDomain();
                    Iterable<ModelsBean.DataDTO.ModelsDTO> models = data.getModels();
                    List arrayList = new ArrayList();
                    for (ModelsBean.DataDTO.ModelsDTO modelsDTO : models) {
                        String id = modelsDTO.getId();
                        String name = modelsDTO.getName();
                        String str = domain + modelsDTO.getIcon();
                        ModelsItemBean modelsItemBean = new ModelsItemBean();
                        modelsItemBean.id = id;
                        modelsItemBean.name = name;
                        modelsItemBean.icon = str;
                        arrayList.add(modelsItemBean);
                    }
                    ControlAiCreateTaskViewModel.this.getModelsLiveData().postValue(arrayList);
                    return;
                }
                response.close();
                ControlAiCreateTaskViewModel.this.loadModels();
            }
        });
    }
}
