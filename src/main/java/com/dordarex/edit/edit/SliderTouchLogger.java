package com.dordarex.edit.edit;

import com.google.android.material.slider.Slider;

import app.util2.Logger;

import kotlin.jvm.internal.Intrinsics;

import util.StringDecoder;

public final class SliderTouchLogger implements Slider.OnSliderTouchListener {
    public SliderTouchLogger() {
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStartTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, StringDecoder.decode(""));
        Logger.logInfo(StringDecoder.decode(""));
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, StringDecoder.decode(""));
        Logger.logInfo(StringDecoder.decode(""));
    }
}
