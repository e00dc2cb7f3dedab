package com.dordarex.basic;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import util.StringDecoder;

/**
 * 基础ViewModel
 */
public class BasicViewModel extends ViewModel {
    public Handler handler;
    public HandlerThread handlerThread;

    @Override
    public void onCleared() {
        super.onCleared();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getThreadLooper());
        }
        return handler;
    }

    public Looper getThreadLooper() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(StringDecoder.decode(""));
            handlerThread.start();
        }
        return handlerThread.getLooper();
    }
}
