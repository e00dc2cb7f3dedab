package com.dordarex.basic;

import com.dordarex.databinding.ActivityLottieShowBinding;

public class LottieShowActivity extends BasicActivity<BasicViewModel, ActivityLottieShowBinding> {

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
