package com.dordarex.main;

import com.dordarex.basic.BasicApplication;
import com.dordarex.databinding.ActivityMainBinding;
import com.blankj.utilcode.util.ToastUtils;

import app.avatar.AvatarSubmitter;

public final class AvatarRequestCallback implements AvatarSubmitter.SubmitCallback {
    public final MainActivity activity;

    public AvatarRequestCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        BasicApplication.isPolicyAccepted = true;
        activity.runOnUiThread(() -> {
             Object binding = MainActivity.getViewBinding(activity);
             ((ActivityMainBinding) binding).mainViewpager.setCurrentItem(2, true);
        });
    }

    @Override
    public void onError(String reason) {
        MainActivity.getHandler(activity).post(() -> showToast(reason));
    }

    public static final void showToast(String context) {
        ToastUtils.showShort(context, new Object[0]);
    }
}
