package com.dordarex.subs;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.databinding.ActivitySubsBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.subs.adapter.SubsCycleAdapter;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.android.billingclient.api.Purchase;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import app.billing.BillingManager;
import app.billing.PackageInfo2;
import app.util2.Logger;
import toolpanel.ToolAdapters;
import util.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubsOldActivity extends BasicActivity<BasicViewModel, ActivitySubsBinding> {
    public static final String defaultSource = StringDecoder.decode("");
    public String source = StringDecoder.decode("");

    public double price = -1.0;
    public int planIndex = 2;
    public final BillingManager.PurchaseListener billingListener = new BillingManager.PurchaseListener() {
        @Override
        public void onWaiting() {
            showLoading();
        }

        @Override
        public void onSubPurchaseSuccess(String str, String str2, String str3, double d) {
            ReCutEventUtil.logSubsSuccess(str, str2, d, str3, source , false);
            Toast.makeText(SubsOldActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> exitAfterRestore(SubsOldActivity.this), 1000L);
        }

        @Override
        public void onShowLoading() {
            dismissLoading();
        }

        @Override
        public void onPurchaseError(String str, String str2) {
            binding.btnClose.setVisibility(View.VISIBLE);
            if (str2 != null) {
                ReCutEventUtil.logSubsFail(source, str2);
                if (str2.equalsIgnoreCase(StringDecoder.decode("")) && BillingManager.Companion.isPurchased()) {
                    Toast.makeText(SubsOldActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> exitAfterRestore(SubsOldActivity.this), 1000L);
                    return;
                }
            }
            if (str != null) {
                Toast.makeText(SubsOldActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onInAppPurchaseSuccess(String str, String str2, String str3, double d, Purchase purchase) {
            BillingManager.PurchaseListener.Defaults.onInAppPurchaseSuccess(this, str, str2, str3, d, purchase);
        }
    };

    static {
        // Decoded at class load; the results are not used.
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

    private static void exitAfterRestore(SubsOldActivity activity) {
        activity.exitToHome();
    }

    public final void applyContentVisibility(boolean isHide) {
        if (!ReCutUtils.showHideContent()) {
            assert binding != null;
            binding.btnClose.setVisibility(View.VISIBLE);
            assert binding != null;
            binding.btnClose.setAlpha(1.0F);
        }
        onSetupComplete();
    }

    @Override
    public void onBackPressed() {
        if (ReCutUtils.getGodLevelPCut() >= 3 || BillingManager.Companion.isPurchased()) {
            exitToHome();
        }
    }

    @Override
    public void initData() {
        ReCutUtils.getAuditorDetect().observe(this, value -> applyContentVisibility((Boolean) value));
        if (BillingManager.Companion.getInAppItems() != null && !BillingManager.Companion.getInAppItems().isEmpty()) {
            updatePriceText(BillingManager.Companion.getInAppItems());
            return;
        } else {
            String format = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Double.valueOf(BasicApplication.priceYearly / 52.5)}, 1));
            if (ReCutUtils.showHideContent()) {
                assert binding != null;
                binding.yearPrice.setText("$" + format + StringDecoder.decode(""));
            } else {
                assert binding != null;
                binding.yearPrice.setText("$" + BasicApplication.priceYearly + StringDecoder.decode(""));
            }
        }
        if (BillingManager.Companion.getInAppItemsLive() != null) {
            LiveData<List<PackageInfo2>> inAppItemsLive = BillingManager.Companion.getInAppItemsLive();
            inAppItemsLive.observe(this, list -> {
                Logger.logInfo(StringDecoder.decode(""));
                if (list != null && list.size() > 0) {
                    updatePriceText(list);
                }
            });
        }
    }

    public final void updatePriceText(List<PackageInfo2> list) {
        for (PackageInfo2 packageInfo : list) {
            if (packageInfo != null) {
                if (packageInfo.getSkuId() != null && packageInfo.getSkuId().equalsIgnoreCase(BasicApplication.assetNames[2])) {
                    price = packageInfo.getPriceValue();
                    String format = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Double.valueOf(price / 52.5)}, 1));
                    String format2 = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1));
                    if (ReCutUtils.showHideContent()) {
                        assert binding != null;
                        binding.yearPrice.setText("$" + format + StringDecoder.decode(""));
                    } else {
                        assert binding != null;
                        binding.yearPrice.setText("$" + format2 + StringDecoder.decode(""));
                    }
                }
            }
        }
    }

    @Override
    public View getStatusBarView() {
        assert binding != null;
        return binding.statusBar;
    }

    @Override
    public void initListener() {
        assert binding != null;
        binding.cardContainer.setOnClickListener(view -> {
            ReCutEventUtil.clickSubsBtn(BasicApplication.assetNames[planIndex], source);
            BillingManager.Companion.launchPurchase(BasicApplication.assetNames[planIndex], SubsOldActivity.this, billingListener);
        });
        assert binding != null;
        binding.btnClose.setOnClickListener(view -> {
            ReCutEventUtil.clickCloseBtn(source);
            exitToHome();
        });

        assert binding != null;
        binding.btnRestore.setOnClickListener(view -> {
            showLoading();
            BillingManager.Companion.refreshPurchases();
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismissLoading(), 3000L);
        });

        assert binding != null;
        binding.btnItems.setOnClickListener(view -> openUrl(StringDecoder.decode("")));
        assert binding != null;
        binding.btnPrivacy.setOnClickListener(view -> openUrl(StringDecoder.decode("")));

    }

    public final void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(StringDecoder.decode("")).navigationBarColor(StringDecoder.decode("")).statusBarDarkFont(false).navigationBarDarkIcon(true).statusBarView(getStatusBarView()).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
            source = stringExtra;
            if (stringExtra == null) {
                source = defaultSource;
            }
        }
        ReCutEventUtil.logToSubsPage(source);
        TypedArray obtainTypedArray = getResources().obtainTypedArray(com.ai.cut.R.array.subs_scroll_img);
        ArrayList arrayList = new ArrayList();
        int length = obtainTypedArray.length();
        for (int i = 0; i < length; i++) {
            arrayList.add(ContextCompat.getDrawable(this, obtainTypedArray.getResourceId(i, -1)));
        }
        obtainTypedArray.recycle();
        String[] stringArray = getResources().getStringArray(com.ai.cut.R.array.subs_scroll_title);
        SubsCycleAdapter adapter = new SubsCycleAdapter(this, arrayList, stringArray);
        assert binding != null;
        binding.cycleRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        assert binding != null;
        binding.cycleRecycler.setAdapter(adapter);
        assert binding != null;
        binding.cycleRecycler.startAutoScroll();

        String string = getResources().getString(com.ai.cut.R.string.terms);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        int length2 = string.length() - 27;
        spannableStringBuilder.setSpan(new ClickableSpan() {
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
                textPaint.setColor(getResources().getColor(com.ai.cut.R.color.deep_gray_text));
                textPaint.setUnderlineText(true);
            }
        }, length2, length2 + 26, 33);

        assert binding != null;
        binding.priceHint.setHighlightColor(0);
        assert binding != null;
        binding.priceHint.setText(spannableStringBuilder);
        assert binding != null;
        binding.priceHint.setMovementMethod(LinkMovementMethod.getInstance());
        applyContentVisibility(ReCutUtils.isAuditorPixO());
        onSetupComplete();

    }

    public final void onSetupComplete() {

    }

    public final void exitToHome() {
        boolean equals = defaultSource.equals(source);
        if (equals) {
            ReCutEventUtil.logToHomeFromSubs();
            startActivity(new Intent(this, MainActivity.class));
        }

        finish();
    }

}
