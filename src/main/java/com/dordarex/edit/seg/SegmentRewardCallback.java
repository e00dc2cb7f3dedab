package com.dordarex.edit.seg;

import rating.CloseHelper;
import rating.RateDialogManager;

import app.util2.PrefsHelper;

import util.StringDecoder;

public final class SegmentRewardCallback implements RateDialogManager.RewardCallback {

    private final SegmentActivity activity;

    public SegmentRewardCallback(SegmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRate() {
        int remainTimes = PrefsHelper.getInt(StringDecoder.decode(""), 5);
        if (remainTimes < 0) remainTimes = 0;
        remainTimes += 10;
        PrefsHelper.putInt(StringDecoder.decode(""), remainTimes);

        SegmentActivity.bindingOf(activity).segmentTimes.setText(StringDecoder.decode("") + remainTimes);
    }

    @Override
    public void onClose() {
        CloseHelper.close(this);
    }
}
