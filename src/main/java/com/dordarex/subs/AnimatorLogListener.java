package com.dordarex.subs;

import android.animation.Animator;
import android.util.Log;

import util.StringDecoder;

public final class AnimatorLogListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
