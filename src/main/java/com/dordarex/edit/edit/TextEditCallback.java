package com.dordarex.edit.edit;

import android.text.TextUtils;

import com.dordarex.edit.edit.widget.view.MEditView;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import util.StringDecoder;

public final class TextEditCallback implements MEditView.EditListener {
    private final EditorActivity activity;

    public TextEditCallback(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        if (activity.getTextEditBinding() == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            activity.getTextEditBinding().textEdit.setText(StringDecoder.decode(""));
        } else {
            //换行替换为空格
            activity.getTextEditBinding().textEdit.setText(new Regex("\n").replace(text, " "));
        }
        activity.getEditBinding().editView.setText(text);
    }

    @Override
    public void onSizeChange(int i, int i2) {
        activity.getEditBinding().editView.setLayerSize(i, i2);
    }
}
