package com.dordarex.subs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.databinding.ActivitySettingBinding;
import com.dordarex.util.strategy.ReCutUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.billing.BillingManager;

import app.util2.PrefsHelper;

import rating.RateDialogManager;

public final class SettingActivity extends BasicActivity<BasicViewModel, ActivitySettingBinding> {

    public static final void onBackClick(SettingActivity contactUs, View view) {
        contactUs.onBackPressed();
    }

    public static final void onRateClick(SettingActivity aboutUc, View view) {
        ReCutUtils.gotoGooglePlayOxp(aboutUc, aboutUc.getPackageName());
    }

    public static final void onNavigateClick(SettingActivity contactUs, View view) {
        RateDialogManager.getInstance().showStarDialog(contactUs);
    }

    public static final void onShareAppClick(SettingActivity aboutUc, View v) {
        String shareText = kotlin.text.StringsKt.trimIndent(util.StringDecoder.decode("") +
                aboutUc.getPackageName() +
                "\n     ");
        Intent shareIntent = new Intent(util.StringDecoder.decode(""));
        shareIntent.setType(util.StringDecoder.decode(""));
        shareIntent.putExtra(util.StringDecoder.decode(""), shareText);
        aboutUc.startActivity(Intent.createChooser(shareIntent, util.StringDecoder.decode("")));
    }

    public static final void onContactClick(SettingActivity contactUs, View v) {
        try {
            Intent contactIntent = new Intent(util.StringDecoder.decode(""));
            contactIntent.setData(Uri.parse(util.StringDecoder.decode("")));
            contactIntent.putExtra(util.StringDecoder.decode(""), util.StringDecoder.decode(""));
            contactIntent.putExtra(util.StringDecoder.decode(""), util.StringDecoder.decode(""));
            contactUs.startActivity(contactIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(util.StringDecoder.decode(""));
        }
    }

    public static final void onSubscribeClick(SettingActivity contactUs, View view) {
        Intent mainActivity3 = new Intent(contactUs, SubsActivity.class);
        mainActivity3.putExtra(util.StringDecoder.decode(""), util.StringDecoder.decode(""));
        contactUs.startActivity(mainActivity3);
    }

    public static final void onWatermarkCheckedChange(SettingActivity contactUs, CompoundButton button, boolean isFlagLevel) {
        if (!isFlagLevel) {
            if (BillingManager.Companion.isPurchased()) {
                PrefsHelper.putBoolean(util.StringDecoder.decode(""), true);
            } else {
                // Without a subscription the switch is reset and the subscription screen is shown
                contactUs.handler.postDelayed(() -> onWatermarkSubsRequired(contactUs), 300L);
            }
        } else {
            PrefsHelper.putBoolean(util.StringDecoder.decode(""), false);
        }
    }

    public static final void onWatermarkSubsRequired(SettingActivity contactUs) {
        contactUs.binding.watermarkSwitch.setChecked(true);
        Intent subIntent = new Intent(contactUs, SubsActivity.class);
        subIntent.putExtra(util.StringDecoder.decode(""), util.StringDecoder.decode(""));
        contactUs.startActivity(subIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slider_to_left);
    }

    @Override
    public void initData() {

    }

    @Override
    public View getStatusBarView() {
        return binding.statusBar;
    }

    @Override
    public void initListener() {
        binding.aboutUs.setOnClickListener(v -> onBackClick(this, v));
        this.binding.aboutBgFrame.setOnClickListener(v -> onRateClick(this, v));
        this.binding.feedback.setOnClickListener(v -> onNavigateClick(this, v));
        this.binding.mainLogo.setOnClickListener(v -> onShareAppClick(this, v));
        this.binding.btnBack.setOnClickListener(v -> onContactClick(this, v));
        this.binding.feedBgFrame.setOnClickListener(v -> onSubscribeClick(this, v));

        this.binding.watermarkSwitch.setOnCheckedChangeListener((s, isFlagLevel) -> onWatermarkCheckedChange(this, s, isFlagLevel));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(util.StringDecoder.decode("")).navigationBarColor(util.StringDecoder.decode("")).statusBarDarkFont(false).navigationBarDarkIcon(true).titleBar(getStatusBarView()).init();
    }

    @Override
    public void initView() {
        binding.watermarkSwitch.setChecked(!BillingManager.Companion.isPurchased() || !PrefsHelper.getBoolean(util.StringDecoder.decode(""), false));
    }


}
