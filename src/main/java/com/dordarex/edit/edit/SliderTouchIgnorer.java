package com.dordarex.edit.edit;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import util.StringDecoder;

public final class SliderTouchIgnorer implements Slider.OnSliderTouchListener {
    public SliderTouchIgnorer() {
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStartTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, StringDecoder.decode(""));
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, StringDecoder.decode(""));
    }
}
