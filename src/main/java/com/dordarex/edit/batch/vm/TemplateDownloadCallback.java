package com.dordarex.edit.batch.vm;

import com.dordarex.main.bean.TemplateHomeBean;

import kotlin.jvm.internal.Intrinsics;

import util.StringDecoder;

import download.TemplateDownloader;

import app.util2.PrefsHelper;

public final class TemplateDownloadCallback implements TemplateDownloader.Callback {
    public final TemplateHomeBean bean;
    public final BatchEditViewModel model;

    public TemplateDownloadCallback(TemplateHomeBean bean, BatchEditViewModel model) {
        this.bean = bean;
        this.model = model;
    }

    @Override
    public void onStart() { }

    @Override
    public void onError() {
        model.getPathLiveData().setValue(null);
    }

    @Override
    public void onProgress() { }

    @Override
    public void onSuccess(String path) {
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        PrefsHelper.putInt(bean.getTemplateName() + '-' + bean.getVersion(), 1);
        BatchEditViewModel.handleDownloadedTemplate(model, bean, path);
    }
}
