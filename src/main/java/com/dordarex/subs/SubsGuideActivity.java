package com.dordarex.subs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.databinding.ActivitySubsGuideBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.android.billingclient.api.Purchase;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import ads.AdConfig;
import app.billing.BillingManager;
import app.billing.BillingManager.PurchaseListener;
import app.billing.PackageInfo2;
import app.util2.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class SubsGuideActivity extends BasicActivity<BasicViewModel, ActivitySubsGuideBinding> {
    public static final String HOME_SOURCE = util.StringDecoder.decode("");
    public static final String DEFAULT_SOURCE = util.StringDecoder.decode("");
    public String source = HOME_SOURCE;

    public double price;
    public double pricePerMonth;
    public double pricePerWeek;
    public double pricePerWeekFromMonth;
    public int planIndex = 3;
    public String currencySymbol;

    public SubsGuideActivity() {
        new Handler(Looper.getMainLooper());
        double yearlyPrice = BasicApplication.priceYearly;
        price = yearlyPrice;
        pricePerMonth = 4.0 * yearlyPrice / 3.0f;
        pricePerWeek = yearlyPrice / 52.0f;
        pricePerWeekFromMonth = 4.0 * yearlyPrice / 3.0f / 52.0f;
        currencySymbol = util.StringDecoder.decode("");
    }

    @SuppressLint("SetTextI18n")
    public final void updatePrices(double yearlyPrice) {
        this.price = yearlyPrice;
        pricePerMonth = 4.0 * yearlyPrice / 3.0f;
        pricePerWeek = yearlyPrice / 52.0f;
        pricePerWeekFromMonth = 4.0 * yearlyPrice / 3.0f / 52.0f;

        String resSimpleMonth = getResources().getString(R.string.price_simple);
        String resSimple = getResources().getString(R.string.price_simple_only);
        String fullMonth = currencySymbol + String.format(util.StringDecoder.decode(""), pricePerMonth);
        String fullPrice = currencySymbol + String.format(util.StringDecoder.decode(""), price);
        String fullWeek = currencySymbol + String.format(util.StringDecoder.decode(""), pricePerWeek);
        String fullWeekFromMonth = currencySymbol + String.format(util.StringDecoder.decode(""), pricePerWeekFromMonth);

        String monthFormatted = String.format(resSimpleMonth, fullMonth, util.StringDecoder.decode(""));
        String priceFormatted = String.format(resSimple, fullPrice, util.StringDecoder.decode(""));
        String weekFormatted = String.format(resSimpleMonth, fullWeekFromMonth, util.StringDecoder.decode(""));
        String weekSimpleFormatted = String.format(resSimple, fullWeek, util.StringDecoder.decode(""));

        if (ReCutUtils.showHideContent()) {
            binding.monthPrice.setText(weekSimpleFormatted);
        } else {
            binding.monthPrice.setText(priceFormatted);
        }
    }

    /** Takes the characters before the first digit of a formatted price as the currency symbol. */
    public final String parseCurrencySymbol(String formattedPrice) {
        if (formattedPrice == null) {
            currencySymbol = util.StringDecoder.decode("");
            return util.StringDecoder.decode("");
        }
        StringBuilder symbol = new StringBuilder();
        for (int index = 0; index < formattedPrice.length(); index++) {
            char ch = formattedPrice.charAt(index);
            if (Character.isDigit(ch)) break;
            symbol.append(ch);
        }
        currencySymbol = symbol.toString();
        return symbol.toString();
    }

    public final PurchaseListener purchaseListener = new PurchaseListener() {
        @Override
        public void onWaiting() {
            runOnUiThread(() -> showLoadingOnFail(SubsGuideActivity.this));
        }

        @Override
        public void onSubPurchaseSuccess(String productId, String orderId, String iapType, double currency) {
            ReCutEventUtil.logSubsSuccess(productId, orderId, currency, iapType, source, true);
            Toast.makeText(SubsGuideActivity.this, util.StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            AdConfig.INSTANCE.setAdsEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> closeScreenOnSuccess(SubsGuideActivity.this), 1000);
        }

        @Override
        public void onShowLoading() {
            runOnUiThread(() -> hideLoadingOnFail(SubsGuideActivity.this));
        }

        @Override
        public void onPurchaseError(String errorMessage, String errorCode) {
            binding.btnClose.setVisibility(View.VISIBLE);
            if (errorCode != null) {
                ReCutEventUtil.logSubsFail(source, errorCode);
                if (StringsKt.equals(errorCode, util.StringDecoder.decode(""), true)
                        && BillingManager.Companion.isPurchased()) {
                    Toast.makeText(SubsGuideActivity.this, util.StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> closeScreenDelayed(SubsGuideActivity.this), 1000);
                    return;
                }
            }
            if (errorMessage != null) {
                runOnUiThread(() -> showFailAndHide(SubsGuideActivity.this, errorMessage));
            }
        }

        @Override
        public void onInAppPurchaseSuccess(String productId, String orderId, String iapType, double currency, Purchase purchase) {
            PurchaseListener.Defaults.onInAppPurchaseSuccess(this, productId, orderId, iapType, currency, purchase);
        }
    };

    public final void goHomeAndFinish() {
        if (Intrinsics.areEqual(source, HOME_SOURCE)) {
            ReCutEventUtil.logToHomeFromSubs();
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (ReCutUtils.getGodLevelPCut() >= 3 || BillingManager.Companion.isPurchased()) {
            goHomeAndFinish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissLoading();
    }

    @Override
    public void initData() {
        if (BillingManager.Companion.getInAppItems() == null || BillingManager.Companion.getInAppItems().isEmpty()) {
            updatePrices(BasicApplication.priceYearly);
            if (BillingManager.Companion.getInAppItemsLive() != null) {
                BillingManager.Companion.getInAppItemsLive().observe(this, packageInfo -> onProductsChanged(this, packageInfo));
            }
        } else {
            for (PackageInfo2 info : BillingManager.Companion.getInAppItems()) {
                if (StringsKt.equals(info.getSkuId(), BasicApplication.assetNames[2], true)) {
                    parseCurrencySymbol(info.getPriceText());
                    updatePrices(info.getPriceValue());
                }
            }
        }
    }

    @Override
    public View getStatusBarView() {
        return binding.statusBar;
    }

    @Override
    public void initListener() {
        binding.cardContainer.setOnClickListener(v -> onPurchaseClick(this, v));
        binding.btnClose.setOnClickListener(v -> onCloseClick(this, v));
        binding.btnRestore.setOnClickListener(v -> onRestoreClick(this, v));
        binding.btnItems.setOnClickListener(v -> onItemsClick(this, v));
        binding.btnPrivacy.setOnClickListener(v -> onPrivacyClick(this, v));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(util.StringDecoder.decode(""))
                .navigationBarColor(util.StringDecoder.decode(""))
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .statusBarView(getStatusBarView())
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            source = getIntent().getStringExtra(util.StringDecoder.decode(""));
            if (source == null) source = DEFAULT_SOURCE;
        }

        if (!ReCutUtils.showHideContent() || !Intrinsics.areEqual(source, DEFAULT_SOURCE)) {
            binding.btnClose.setVisibility(View.VISIBLE);
        } else {
            binding.btnClose.setVisibility(View.GONE);
            handler.postDelayed(() -> showPageDelayed(this), ReCutUtils.getSubsDelayT());
        }

        ReCutEventUtil.logToSubsPage(source);
        TypedArray images = getResources().obtainTypedArray(R.array.subs_scroll_img);
        List<Drawable> drawables = new ArrayList<>();
        for (int index = 0; index < images.length(); index++) {
            drawables.add(ContextCompat.getDrawable(this, images.getResourceId(index, -1)));
        }
        images.recycle();

        String full = getResources().getString(R.string.terms);
        SpannableStringBuilder spannable = new SpannableStringBuilder(full);

        int offset1 = full.length() - 27;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    Intent intent = new Intent(util.StringDecoder.decode(""),
                            Uri.parse(util.StringDecoder.decode("")));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.deep_gray_text));
                ds.setUnderlineText(true);
            }
        }, offset1, offset1 + 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!BillingManager.Companion.isPurchased()) {
            AdConfig.INSTANCE.setAdsEnabled(true);
        }
    }

    public static final void onProductsChanged(SubsGuideActivity activity, List<PackageInfo2> newProductInfoList) {
        Logger.logInfo(util.StringDecoder.decode(""));
        if (newProductInfoList != null && newProductInfoList.size() > 0) {
            for (PackageInfo2 info : newProductInfoList) {
                activity.parseCurrencySymbol(info.getPriceText());
                if (StringsKt.equals(info.getSkuId(), BasicApplication.assetNames[2], true)) {
                    activity.updatePrices(info.getPriceValue());
                }
            }
        }
    }

    public static final void onPurchaseClick(SubsGuideActivity activity, View view) {
        ReCutEventUtil.clickSubsBtn(BasicApplication.assetNames[activity.planIndex], activity.source);
        BillingManager.Companion billing = BillingManager.Companion;
        String str = BasicApplication.assetNames[activity.planIndex];
        billing.launchPurchase(str, activity, activity.purchaseListener);
    }

    public static final void onCloseClick(SubsGuideActivity activity, View view) {
        ReCutEventUtil.clickCloseBtn(activity.source);
        activity.goHomeAndFinish();
    }

    public static final void onRestoreClick(SubsGuideActivity activity, View view) {
        activity.showLoading();
        BillingManager.Companion.refreshPurchases();
        new Handler(Looper.getMainLooper()).postDelayed(() -> activity.dismissLoading(), 3000);
    }

    public static final void onItemsClick(SubsGuideActivity activity, View view) {
        try {
            Intent intent = new Intent(util.StringDecoder.decode(""),
                    Uri.parse(util.StringDecoder.decode("")));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static final void onPrivacyClick(SubsGuideActivity activity, View view) {
        try {
            Intent intent = new Intent(util.StringDecoder.decode(""),
                    Uri.parse(util.StringDecoder.decode("")));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void showFailAndHide(SubsGuideActivity activity, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        activity.dismissLoading();
    }

    private static void closeScreenDelayed(SubsGuideActivity activity) {
        activity.goHomeAndFinish();
    }

    private static void hideLoadingOnFail(SubsGuideActivity activity) {
        activity.dismissLoading();
    }

    private static void showLoadingOnFail(SubsGuideActivity activity) {
        activity.showLoading();
    }

    private static void closeScreenOnSuccess(SubsGuideActivity activity) {
        activity.goHomeAndFinish();
    }

    public static final void showPageDelayed(SubsGuideActivity activity) {
        if (activity.binding != null) {
            activity.binding.btnClose.setVisibility(View.VISIBLE);
        }
    }

    public static final class Marker {
    }

    static {
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        util.StringDecoder.decode("");
        new Marker();
    }
}
