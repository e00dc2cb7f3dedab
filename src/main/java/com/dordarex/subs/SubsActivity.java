package com.dordarex.subs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.databinding.ActivitySubscribeBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.subs.adapter.SubsCycleAdapter;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.android.billingclient.api.Purchase;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;

import app.billing.BillingManager;
import app.billing.PackageInfo2;
import kotlin.text.StringsKt;
import app.util2.Logger;
import state.SubsState;
import toolpanel.ToolAdapters;
import util.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class SubsActivity extends BasicActivity<BasicViewModel, ActivitySubscribeBinding> {
    public static final String DEFAULT_SOURCE = StringDecoder.decode("");
    public static final String HOME_SOURCE = StringDecoder.decode("");
    public String source = StringDecoder.decode("");
    public int selectedIndex = 2;
    public double price;
    public double monthlyPrice;
    public double weeklyPrice;
    public double weeklyPriceFromMonthly;
    public String currencySymbol;
    public final BillingManager.PurchaseListener billingListener;

    // Decoded at class load; the results are not kept
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public SubsActivity() {
        new Handler(Looper.getMainLooper());
        price = BasicApplication.priceYearly;
        double months = 4.0f;
        double weeks = 3.0f;
        monthlyPrice = (BasicApplication.priceYearly * months) / weeks;
        weeklyPrice = BasicApplication.priceYearly / 52.0;
        weeklyPriceFromMonthly = (BasicApplication.priceYearly * months) / weeks / 52.0;
        currencySymbol = StringDecoder.decode("");
        this.billingListener = new BillingManager.PurchaseListener() {
            @Override
            public void onWaiting() {
                runOnUiThread(() -> showLoadingState(SubsActivity.this));
            }

            @Override
            public void onShowLoading() {
                runOnUiThread(() -> dismissLoading(SubsActivity.this));
            }

            @Override
            public void onPurchaseError(String errorMsg, String failData) {
                binding.btnClose.setVisibility(View.VISIBLE);
                if (failData != null) {
                    ReCutEventUtil.logSubsFail(source, failData);
                    if (StringsKt.equals(failData, StringDecoder.decode(""), true) && BillingManager.Companion.isPurchased()) {
                        Toast.makeText(SubsActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> goHomeAfterSuccess(SubsActivity.this), 1000L);
                        return;
                    }
                }
                if (errorMsg != null) {
                    runOnUiThread(() -> showErrorAndDismiss(SubsActivity.this, errorMsg));
                }
            }

            @Override
            public void onSubPurchaseSuccess(String productId, String orderId, String purchaseToken_, double fiat___) {
                ReCutEventUtil.logSubsSuccess(productId, orderId, fiat___, purchaseToken_, source, true);
                Toast.makeText(SubsActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                SubsState.INSTANCE.setPending(false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> goHomeAfterPurchase(SubsActivity.this), 1000L);
            }

            @Override
            public void onInAppPurchaseSuccess(String productId, String orderId, String purchaseToken, double amount, Purchase purchase) {
                BillingManager.PurchaseListener.Defaults.onInAppPurchaseSuccess(this, productId, orderId, purchaseToken, amount, purchase);
            }
        };
    }

    private static void afterRestoreDelay(SubsActivity subsActivity) {
        subsActivity.dismissLoading();
    }

    private static void dismissLoading(SubsActivity subsActivity) {
        subsActivity.dismissLoading();
    }

    private static void goHomeAfterPurchase(SubsActivity subsActivity) {
        subsActivity.returnToHome();
    }

    private static void goHomeAfterSuccess(SubsActivity subsActivity) {
        subsActivity.returnToHome();
    }

    private static void handlePurchases(SubsActivity subsActivity, List<PackageInfo2> list) {
        Logger.logInfo(StringDecoder.decode(""));
        if (list != null && list.size() > 0) {
            for (PackageInfo2 packageInfo2 : list) {
                subsActivity.parseCurrencySymbol(packageInfo2.getPriceText());
                if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetNames[2], true)) {
                    subsActivity.updatePrices(packageInfo2.getPriceValue());
                }
            }
        }
    }

    private static void openPrivacyPolicy(SubsActivity subsActivity, View view) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            subsActivity.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private static void openUserAgreement(SubsActivity subsActivity, View view) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            intent.addFlags(268435456);
            subsActivity.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private static void onBuyClick(SubsActivity subsActivity, View view) {
        ReCutEventUtil.clickSubsBtn(BasicApplication.assetNames[subsActivity.selectedIndex], subsActivity.source);
        BillingManager.Companion.launchPurchase(BasicApplication.assetNames[subsActivity.selectedIndex], subsActivity, subsActivity.billingListener);
    }

    private static void onCloseClick(SubsActivity subsActivity, View view) {
        ReCutEventUtil.clickCloseBtn(subsActivity.source);
        subsActivity.returnToHome();
    }

    private static void onRestoreClick(SubsActivity subsActivity, View view) {
        subsActivity.showLoading();
        BillingManager.Companion.refreshPurchases();
        new Handler(Looper.getMainLooper()).postDelayed(() -> afterRestoreDelay(subsActivity), 3000L);
    }

    public final String parseCurrencySymbol(String originalPriceStr) {
        String result;
        if (originalPriceStr == null) {
            currencySymbol = StringDecoder.decode("");
            result = StringDecoder.decode("");
            return result;
        }
        // Everything before the first digit is taken as the currency symbol
        StringBuilder currencySymbolBuilder = new StringBuilder();
        for (int i = 0; i < originalPriceStr.length(); i++) {
            char c = originalPriceStr.charAt(i);
            if (Character.isDigit(c)) {
                break;
            }
            currencySymbolBuilder.append(c);
        }
        String currencySymbolStr = currencySymbolBuilder.toString();
        this.currencySymbol = currencySymbolStr;
        result = currencySymbolBuilder.toString();
        return result;
    }

    @SuppressLint({"SetTextI18n"})
    public final void updatePrices(double priceYearly) {
        price = priceYearly;
        monthlyPrice = (priceYearly * 4.0f) / 3.0f;
        weeklyPrice = priceYearly / 52.0f;
        weeklyPriceFromMonthly = ((priceYearly * 4.0f) / 3.0f) / 52.0f;
        String threeDaysFreeProductFormatWithThreeDaysFree = getResources().getString(R.string.price_simple);
        String twoDaysFreeProductFormatWithTwoDaysFree = getResources().getString(R.string.price_simple_only);
        String priceYearlyFormatTwoDaysFreeByDays = currencySymbol + String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Double.valueOf(this.price)}, 1));
        String currencySymbolStr = currencySymbol;
        String priceYearlyFormat = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Double.valueOf(monthlyPrice)}, 1));
        String priceYearlyByMonths = currencySymbolStr + priceYearlyFormat;
        String currencySymbolStr2 = currencySymbol;
        String priceYearlyFormatByWeeks = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Double.valueOf(weeklyPrice)}, 1));
        String priceYearlyByWeeks = currencySymbolStr2 + priceYearlyFormatByWeeks;
        String currencySymbolStr3 = currencySymbol;
        String priceMonthlyByMonths = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Double.valueOf(weeklyPriceFromMonthly)}, 1));
        String priceMonthlyByMonths2 = currencySymbolStr3 + priceMonthlyByMonths;
        String wMonth = String.format(threeDaysFreeProductFormatWithThreeDaysFree, Arrays.copyOf(new Object[]{priceYearlyByMonths, StringDecoder.decode("")}, 2));
        String dayMonth = String.format(twoDaysFreeProductFormatWithTwoDaysFree, Arrays.copyOf(new Object[]{priceYearlyFormatTwoDaysFreeByDays, StringDecoder.decode("")}, 2));
        String wWeek = String.format(threeDaysFreeProductFormatWithThreeDaysFree, Arrays.copyOf(new Object[]{priceMonthlyByMonths2, StringDecoder.decode("")}, 2));
        String dWeek = String.format(twoDaysFreeProductFormatWithTwoDaysFree, Arrays.copyOf(new Object[]{priceYearlyByWeeks, StringDecoder.decode("")}, 2));
        if (ReCutUtils.showHideContent()) {
            binding.threeDaysFree.setText(wWeek);
            binding.monthPrice.setText(dWeek);
        } else {
            binding.threeDaysFree.setText(wMonth);
            binding.monthPrice.setText(dayMonth);
        }
    }

    public final void returnToHome() {
        if (Objects.equals(source, DEFAULT_SOURCE) || Objects.equals(source, HOME_SOURCE)) {
            ReCutEventUtil.logToHomeFromSubs();
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private static void showContentView(SubsActivity subsActivity) {
        if (subsActivity.binding != null) {
            subsActivity.binding.btnClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (ReCutUtils.getGodLevelPCut() >= 3 || BillingManager.Companion.isPurchased()) {
            returnToHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissLoading();
    }

    @Override
    public void initData() {
        if (BillingManager.Companion.getInAppItems() != null) {
            Collection<PackageInfo2> list2 = BillingManager.Companion.getInAppItems();
            if (!list2.isEmpty()) {
                List<PackageInfo2> list3 = BillingManager.Companion.getInAppItems();
                for (PackageInfo2 packageInfo22 : list3) {
                    if (StringsKt.equals(packageInfo22.getSkuId(), BasicApplication.assetNames[2], true)) {
                        parseCurrencySymbol(packageInfo22.getPriceText());
                        updatePrices(packageInfo22.getPriceValue());
                    }
                }
                return;
            }
        }
        updatePrices(BasicApplication.priceYearly);
        if (BillingManager.Companion.getInAppItemsLive() != null) {
            LiveData<List<PackageInfo2>> inAppItemsLive = BillingManager.Companion.getInAppItemsLive();
            SubsActivity subsActivity = this;
            inAppItemsLive.observe(this, list -> handlePurchases(subsActivity, list));
        }
    }

    @Override
    public View getStatusBarView() {
        View view = binding.statusBar;
        return view;
    }

    @Override
    public void initListener() {
        SubsActivity subBillingActivity = this;
        binding.cardContainer.setOnClickListener(view -> onBuyClick(subBillingActivity, view));
        binding.btnClose.setOnClickListener(view1 -> onCloseClick(subBillingActivity, view1));
        binding.btnRestore.setOnClickListener(view2 -> onRestoreClick(subBillingActivity, view2));
        binding.btnItems.setOnClickListener(view3 -> openPrivacyPolicy(subBillingActivity, view3));
        binding.btnPrivacy.setOnClickListener(view4 -> openUserAgreement(subBillingActivity, view4));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(StringDecoder.decode("")).navigationBarColor(StringDecoder.decode("")).statusBarDarkFont(false).navigationBarDarkIcon(true).statusBarView(getStatusBarView()).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
            source = stringExtra != null ? stringExtra : DEFAULT_SOURCE;
        }
        if (ReCutUtils.showHideContent() && Objects.equals(source, DEFAULT_SOURCE)) {
            binding.btnClose.setVisibility(View.GONE);
            SubsActivity subsActivity = this;
            handler.postDelayed(() -> showContentView(subsActivity), ReCutUtils.getSubsDelayT());
        } else {
            binding.btnClose.setVisibility(View.VISIBLE);
        }
        // strike-through with anti-aliasing
        binding.threeDaysFree.getPaint().setFlags(17);
        ReCutEventUtil.logToSubsPage(source);
        TypedArray typedArrayLoadAttributes = getResources().obtainTypedArray(R.array.subs_scroll_img);
        ArrayList arrayList = new ArrayList();
        int length = typedArrayLoadAttributes.length();
        for (int i = 0; i < length; i++) {
            arrayList.add(ContextCompat.getDrawable(this, typedArrayLoadAttributes.getResourceId(i, -1)));
        }
        typedArrayLoadAttributes.recycle();
        String[] provideStringArray = getResources().getStringArray(R.array.subs_scroll_title);
        SubsCycleAdapter autoScrollCycleAdapter = new SubsCycleAdapter(this, arrayList, provideStringArray);
        binding.recyclerAuto.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        binding.recyclerAuto.setAdapter(autoScrollCycleAdapter);
        binding.recyclerAuto.startAutoScroll();
        String str = getResources().getString(R.string.terms);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // clickable span over 26 characters near the end of the terms text
        int length2 = str.length() - 27;
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
                    intent.addFlags(268435456);
                    startActivity(intent);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(getResources().getColor(R.color.deep_gray_text));
                textPaint.setUnderlineText(true);
            }
        }, length2, length2 + 26, 33);
        if (!BillingManager.Companion.isPurchased()) {
            SubsState.INSTANCE.setPending(true);
        }
    }

    public static final void showErrorAndDismiss(SubsActivity subsActivity, String failData) {
        Toast.makeText(subsActivity, failData, Toast.LENGTH_SHORT).show();
        subsActivity.dismissLoading();
    }

    public static final void showLoadingState(SubsActivity subsActivity) {
        subsActivity.showLoading();
    }
}
