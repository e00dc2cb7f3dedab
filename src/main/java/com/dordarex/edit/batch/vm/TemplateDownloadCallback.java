package com.dordarex.edit.batch.vm;

import com.dordarex.main.bean.TemplateHomeBean;

import kotlin.jvm.internal.Intrinsics;

import util.StringDecoder;

import download.font.DownloadHelper;

import app.util2.PrefsHelper;

public final class TemplateDownloadCallback implements DownloadHelper.DownloadCallback {
    public final TemplateHomeBean bean;
    public final BatchEditViewModel model;

    public TemplateDownloadCallback(TemplateHomeBean bean, BatchEditViewModel model) {
        this.bean = bean;
        this.model = model;
    }

    @Override
    public void onStart() { }

    @Override
    public void onFailure() {
        model.getPathLiveData().setValue(null);
    }

    @Override
    public void onCancel() { }

    @Override
    public void onSuccess(String path) {
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        PrefsHelper.putInt(bean.getTemplateName() + StringDecoder.decode("SQ==") + bean.getVersion(), 1);
        BatchEditViewModel.handleDownloadedTemplate(model, bean, path);
    }
}
