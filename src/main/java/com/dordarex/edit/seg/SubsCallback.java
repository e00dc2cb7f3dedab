package com.dordarex.edit.seg;

import util.StringDecoder;

import app.util2.PrefsHelper;

import rating.CloseHelper;
import rating.RateDialogManager;

public final class SubsCallback implements RateDialogManager.RewardCallback {
    public final BatchSegmentActivity activity;

    public SubsCallback(BatchSegmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRate() {
        int times = PrefsHelper.getInt(StringDecoder.decode(""), 5);
        if (times < 0) times = 0;
        PrefsHelper.putInt(StringDecoder.decode(""), times + 10);
        activity.getSegmentBinding().segmentTimes.setText(StringDecoder.decode("") + (times + 10));
    }

    @Override
    public void onClose() {
        CloseHelper.close(this);
    }
}
