package com.dordarex.edit.eraser.vm;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;

import com.dordarex.basic.BasicViewModel;
import com.blankj.utilcode.util.ImageUtils;

import java.util.List;

import app.segment.SegmentManager;

public final class EraserViewModel extends BasicViewModel {
    public MutableLiveData<Boolean> processing = new MutableLiveData<>();
    public MutableLiveData<RectF> resultRect = new MutableLiveData<>();

    public final void save(List<Bitmap> list, String str, String str2) {
        if (list.size() != 2) {
            return;
        }
        this.processing.setValue(true);
        new Thread(() -> {
            EraserViewModel.saveBitmaps(list, str2, str, this);
        }).start();
    }

    public static final void saveBitmaps(List list, String str, String str2, EraserViewModel eraserViewModel) {
        RectF contentRect = SegmentManager.getContentRect((Bitmap) list.get(0));
        ImageUtils.save((Bitmap) list.get(0), str, Bitmap.CompressFormat.PNG, true);
        ImageUtils.save((Bitmap) list.get(1), str2, Bitmap.CompressFormat.PNG, true);
        eraserViewModel.processing.postValue(false);
        eraserViewModel.resultRect.postValue(contentRect);
    }

    public final MutableLiveData<Boolean> getProcessing() {
        return this.processing;
    }

    public final MutableLiveData<RectF> getResultRect() {
        return this.resultRect;
    }
}
