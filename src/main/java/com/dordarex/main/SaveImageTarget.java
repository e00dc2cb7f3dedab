package com.dordarex.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import media.HttpResponse;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import util.StringDecoder;

public final class SaveImageTarget extends SimpleTarget<Bitmap> {
    public final Activity activity;

    public SaveImageTarget(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        String path = HttpResponse.saveBitmap(bitmap, String.valueOf(System.currentTimeMillis()), activity,StringDecoder.decode(""));
        HttpResponse.scanFile(path);
        Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
    }

}
