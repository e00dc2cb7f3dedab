package com.dordarex.main;

import android.graphics.Bitmap;
import android.widget.Toast;

import media.HttpResponse;

import target.LoadTarget;

import transition.LoadTransition;

import util.StringDecoder;

public final class SaveImageTarget extends LoadTarget<Bitmap> {
    public final MainActivity activity;

    public SaveImageTarget(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, LoadTransition<? super Bitmap> transition) {
        String path = HttpResponse.saveBitmap(bitmap, String.valueOf(System.currentTimeMillis()), activity,StringDecoder.decode(""));
        HttpResponse.scanFile(path);
        Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
    }

}
