package com.dordarex.operaion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.dordarex.avatar.bean.AvatarBean;
import com.dordarex.avatar.bean.AvatarLaunchBean;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import app.avatar.AvatarSubmitter;
import app.avatar.BaseAvatarService;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import storage.MediaLoader;

import upload.UploadRequest;

import util.StringDecoder;

import java.util.ArrayList;

public final class OperationModel extends BasicViewModel {
    public final MutableLiveData<Boolean> createSuccess = new MutableLiveData<>();

    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public final MutableLiveData<Integer> total = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public static final void handleUploadSuccess(OperationModel model) {
        model.postCreateSuccess();
    }

    public static final void onTokenReceived(OperationModel model, String token, ArrayList arrayList, int n2, Context context) {
        model.uploadMediaAndCreate(token, arrayList, n2, context);
    }

    public static final void markCreateSuccess(OperationModel model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        model.createSuccess.postValue(true);
        BasicApplication.isPolicyAccepted = true;
    }

    public static final Handler getMainHandler(OperationModel model) {
        return model.getHandler();
    }

    public final void createAvatar(int n2, String str, String str2, int n3, ArrayList<LocalMedia> arrayList, Context context) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        String typeName;

        if(n2==0){
            typeName =  StringDecoder.decode("");
        }else if(n2==1){
            typeName =  StringDecoder.decode("");
        }else{
            typeName =  StringDecoder.decode("");
        }

        AvatarSubmitter avatarService = BaseAvatarService.getSharedSubmitter();

         AvatarBean avatarBean = new AvatarBean(n3, typeName, str, str2);
         avatarService.submitAvatar(avatarBean, new AvatarSubmitter.SubmitCallback() {
             @Override
             public void onSuccess(String token) {
                 Intrinsics.checkNotNullParameter(token, StringDecoder.decode(""));
                 onTokenReceived(OperationModel.this, token, arrayList, n3, context);
             }

             @Override
             public void onError(String message) {
                 Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                 getMainHandler(OperationModel.this).post(() -> ToastUtils.showShort(message, new Object[0]));
             }
         });
    }

    public final MutableLiveData<Integer> getProgress() {
        return this.progress;
    }

    public final MutableLiveData<Boolean> getCreateSuccess() {
        return this.createSuccess;
    }

    public final MutableLiveData<Integer> getTotal() {
        return this.total;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final void postCreateSuccess() {
        getHandler().post(() -> markCreateSuccess(OperationModel.this));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void uploadMediaAndCreate(final String token, final ArrayList<LocalMedia> arrayList, final int n2, final Context context) {
        final IntRef se = new IntRef();
        se.element = 1;
        ThreadUtils.executeByIo(new ThreadUtils.Task() {

            @Override
            public void onCancel() {
                OperationModel.this.getLoading().postValue(false);
                ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
            }

            @Override
            public void onFail(Throwable th) {
                Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
                OperationModel.this.getLoading().postValue(false);
                ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
            }

            @Override
            public Integer doInBackground() throws Throwable {
                try {
                    String uploadTarget = StringDecoder.decode("");
                    OperationModel.this.getTotal().postValue(arrayList.size());
                    for (LocalMedia media : arrayList) {
                        Intrinsics.checkNotNullExpressionValue(media, StringDecoder.decode(""));
                        String fileName = StringDecoder.decode("") + System.currentTimeMillis() + "-" + media.getFileName();

                        String uploadKey = StringDecoder.decode("") + token +
                                StringDecoder.decode("") + fileName;
                        UploadRequest uploadRequest;
                        if (BasicApplication.isAndroid10OrLater()) {
                            uploadRequest = new UploadRequest(uploadTarget, uploadKey, Uri.parse(media.getPath()));
                        } else {
                            uploadRequest = new UploadRequest(uploadTarget, uploadKey, media.getPath());
                        }
                        Intrinsics.checkNotNullExpressionValue(MediaLoader.with(context).build().submit(uploadRequest), StringDecoder.decode(""));
                        getProgress().postValue(se.element);
                        se.element = se.element + 1;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return -1;
                }
                return 0;
            }

            public void onSuccess(int result) {
                OperationModel.this.getLoading().postValue(true);
                if (result == 0) {
                    BaseAvatarService.getSharedSubmitter().launchAvatar(new AvatarLaunchBean(token, n2, ""), new AvatarLaunchCallback(OperationModel.this));
                    return;
                }
                OperationModel.this.getLoading().postValue(false);
                ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
            }

            @Override
            public void onSuccess(Object o) {
                onSuccess(((Number) o).intValue());
            }
        });
    }
}
