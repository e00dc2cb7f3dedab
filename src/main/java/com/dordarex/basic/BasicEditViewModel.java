package com.dordarex.basic;

import android.os.HandlerThread;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.dordarex.edit.bean.OperateBean;

import timeline.TimelineController;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

public abstract class BasicEditViewModel extends BasicViewModel implements TimelineController.TimelineListener {

    //Editor
    public TimelineController editor;
    public final Gson gson = new Gson();
    public final List<OperateBean> undoOperations = new ArrayList<>();
    public final List<OperateBean> redoOperations = new ArrayList<>();
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> savingState;
    public final MutableLiveData<Boolean> exportingState;

    public final HandlerThread editThread;

    public BasicEditViewModel() {
        new ArrayList<>();
        new ArrayList<>();
        loadingState = new MutableLiveData<>();
        savingState = new MutableLiveData<>();
        exportingState = new MutableLiveData<>();
        editThread = new HandlerThread(StringDecoder.decode(""));
        editThread.start();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        editThread.quitSafely();
    }

    public Looper getLooper() {
        return editThread.getLooper();
    }

    public void initEditor(RelativeLayout layout, int flags) {
        editor = new TimelineController(layout, this, flags);
    }
}
