package com.dordarex.operaion;

import com.blankj.utilcode.util.ToastUtils;

import app.avatar.AvatarSubmitter;

import util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarLaunchCallback implements AvatarSubmitter.LaunchCallback {
    public final OperationModel model;

    public AvatarLaunchCallback(OperationModel operationModel) {
        this.model = operationModel;
    }

    public static final void showErrorToast(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        ToastUtils.showShort(str, new Object[0]);
    }

    @Override
    public void onSuccess() {
        OperationModel.handleUploadSuccess(model);
    }

    @Override
    public void onError(final String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        OperationModel.getMainHandler(model).post(() -> showErrorToast(str));
    }
}
