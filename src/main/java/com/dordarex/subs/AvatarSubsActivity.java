package com.dordarex.subs;

import android.app.Activity;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.BillingManager;
import app.billing.PackageInfo2;

import app.bitmaps.BitmapLoader;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.databinding.ActivityAvatarSubsBinding;
import com.dordarex.main.HelpActivity;
import com.dordarex.subs.adapter.AvatarBImgAdapter;
import com.dordarex.subs.adapter.AvatarImgAdapter;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Objects;

import util.StringDecoder;

public final class AvatarSubsActivity extends BasicActivity<AvatarSubsModel, ActivityAvatarSubsBinding> {
    public AvatarImgAdapter avatarAdapter;
    public AvatarBImgAdapter avatarBAdapter;
    public final ArrayList<Bitmap> avatarBitmaps = new ArrayList<>();
    public final ArrayList<Bitmap> bAvatarBitmaps = new ArrayList<>();
    public String avatarType = StringDecoder.decode("");
    public String packageName = "";
    public int selectedPlan = 1;
    public List<PackageInfo2> purchases;
    public ObjectAnimator blinkAnimator;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public int scrollOffset;

    public final BillingManager.PurchaseListener purchaseCallback;

    // Companion constants; the decoded values are not kept.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        new Companion();
    }

    public AvatarSubsActivity() {
        new Handler(Looper.getMainLooper());
        this.purchaseCallback = new BillingManager.PurchaseListener() {
            @Override
            public void onWaiting() {
                AvatarSubsActivity.this.showLoading();
            }

            @Override
            public void onShowLoading() {
                AvatarSubsActivity.this.dismissLoading();
            }

            @Override
            public void onPurchaseError(String str, String str2) {
                boolean codeMatches = false;
                if (str2 != null && str2.equalsIgnoreCase(StringDecoder.decode(""))) {
                    codeMatches = true;
                }
                if (codeMatches && BillingManager.Companion.isPurchased()) {
                    ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
                } else if (str != null) {
                    ToastUtils.showShort(str, new Object[0]);
                }
            }

            @Override
            public void onSubPurchaseSuccess(String str, String str2, String str3, double d) {
            }

            @Override
            public void onInAppPurchaseSuccess(String str, String str2, String str3, double d, Purchase purchase) {
                ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);

                if (str != null) {
                    String packageLabel = "";
                    if (!str.equals(Double.valueOf(BasicApplication.priceWeekly))) {
                        if (!str.equals(Double.valueOf(BasicApplication.priceMonthly))) {
                            if (!str.equals(Double.valueOf(BasicApplication.priceQuarterly))) {
                                if (!str.equals(Double.valueOf(BasicApplication.priceDaily))) {
                                    if (!str.equals(Double.valueOf(BasicApplication.priceBiweekly))) {
                                        if (str.equals(Double.valueOf(BasicApplication.priceSemiannual))) {
                                            packageLabel = StringDecoder.decode("");
                                        }
                                    } else {
                                        packageLabel = StringDecoder.decode("");
                                    }
                                } else {
                                    packageLabel = StringDecoder.decode("");
                                }
                            } else {
                                packageLabel = StringDecoder.decode("");
                            }
                        } else {
                            packageLabel = StringDecoder.decode("");
                        }
                    } else {
                        packageLabel = StringDecoder.decode("");
                    }
                    ReCutEventUtil.successPackage(AvatarSubsActivity.this.packageName, packageLabel);
                }
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), AvatarSubsActivity.this.selectedPlan);
                intent.putExtra(StringDecoder.decode(""), purchase.getOrderId());
                intent.putExtra(StringDecoder.decode(""), purchase.getPurchaseToken());
                AvatarSubsActivity.this.setResult(Activity.RESULT_OK, intent);
                AvatarSubsActivity.this.finish();
            }
        };
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBlink();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (BillingManager.Companion.isPurchased()) {
            List<PackageInfo2> list = purchases;
            if (list != null) {
                updatePrices(list);
            }

            binding.textCutOff.setText(getResources().getText(R.string.already_got));
            binding.tabOffOne.setText(StringDecoder.decode(""));
            binding.tabOffThree.setText(StringDecoder.decode(""));
            stopBlink();

            binding.priceOneDel.setVisibility(View.VISIBLE);
            binding.priceTwoDel.setVisibility(View.VISIBLE);
            binding.priceThreeDel.setVisibility(View.VISIBLE);

            binding.cardOneB.setVisibility(View.VISIBLE);
            binding.cardTwoB.setVisibility(View.VISIBLE);
            binding.cardThreeB.setVisibility(View.VISIBLE);
        } else {
            binding.textCutOff.setText(getResources().getText(R.string.not_got_yet));
            binding.tabOffOne.setText(StringDecoder.decode(""));
            binding.tabOffThree.setText(StringDecoder.decode(""));
            if (blinkAnimator == null) {
                startBlink();
            }
            binding.priceOneDel.setVisibility(View.INVISIBLE);
            binding.priceTwoDel.setVisibility(View.INVISIBLE);
            binding.priceThreeDel.setVisibility(View.INVISIBLE);

            binding.cardOneB.setVisibility(View.INVISIBLE);
            binding.cardTwoB.setVisibility(View.INVISIBLE);
            binding.cardThreeB.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getStatusBarView() {
        View statusBar = binding.statusBar;
        return statusBar;
    }

    @Override
    public void initView() {
        Bitmap[] bitmaps;
        if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            this.avatarType = String.valueOf(getIntent().getStringExtra(StringDecoder.decode("")));
            this.packageName = String.valueOf(getIntent().getStringExtra(StringDecoder.decode("")));
        }
        if (Objects.equals(this.avatarType, StringDecoder.decode(""))) {
            for (Bitmap bmp : BitmapLoader.loadBitmapSetC(StringDecoder.decode(""), this)) {
                this.avatarBitmaps.add(bmp);
            }
            for (Bitmap bmp2 : BitmapLoader.loadBitmapSetC(StringDecoder.decode(""), this)) {
                this.bAvatarBitmaps.add(bmp2);
            }
        }  else {

            bitmaps = BitmapLoader.loadBitmapSetC(StringDecoder.decode(""), this);

            for (Bitmap bmp5 : bitmaps) {
                this.avatarBitmaps.add(bmp5);
            }

            for (Bitmap bmp6 : BitmapLoader.loadBitmapSetC(StringDecoder.decode(""), this)) {
                this.bAvatarBitmaps.add(bmp6);
            }
        }

        ReCutEventUtil.toBuyPageFromAvatar(this.packageName);

        this.avatarAdapter = new AvatarImgAdapter(this.avatarBitmaps);
        this.avatarBAdapter = new AvatarBImgAdapter(this.bAvatarBitmaps);

        GridLayoutManager t = new GridLayoutManager(this, 3);
        t.setOrientation(LinearLayoutManager.VERTICAL);

        GridLayoutManager b = new GridLayoutManager(this, 4);
        b.setOrientation(LinearLayoutManager.VERTICAL);

        this.binding.recyclerAbove.setLayoutManager(t);
        this.binding.recyclerBelow.setLayoutManager(b);
        this.binding.recyclerAbove.setAdapter(this.avatarAdapter);
        this.binding.recyclerBelow.setAdapter(this.avatarBAdapter);
        this.binding.textCreateHd.setText(StringDecoder.decode(""));
        this.binding.textDetail.setText(StringDecoder.decode(""));
        this.binding.textCutOff.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        updatePlanStyles();
        scheduleScroll();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        if (BillingManager.Companion.getItems() != null && !BillingManager.Companion.getItems().isEmpty()) {
            this.purchases = BillingManager.Companion.getItems();
            updatePrices(BillingManager.Companion.getInAppItems());
            return;
        } else if (!BillingManager.Companion.isPurchased()) {
            this.binding.priceOne.setText("$" + BasicApplication.priceWeekly);
            this.binding.priceTwo.setText("$" + BasicApplication.priceMonthly);
            this.binding.priceThree.setText("$" + BasicApplication.priceQuarterly);
        } else {
            this.binding.priceOne.setText("$" + BasicApplication.priceDaily);
            this.binding.priceTwo.setText("$" + BasicApplication.priceBiweekly);
            this.binding.priceThree.setText("$" + BasicApplication.priceSemiannual);
            this.binding.priceOneDel.setText(StringDecoder.decode(""));
            this.binding.priceTwoDel.setText(StringDecoder.decode(""));
            this.binding.priceThreeDel.setText(StringDecoder.decode(""));
        }
        if (BillingManager.Companion.getSubItemsLive() != null) {
            LiveData subItemsLive = BillingManager.Companion.getSubItemsLive();
            subItemsLive.observe(this, new ListObserver());
        }
    }

    @Override
    public void initListener() {
        binding.buttonCreate.setOnClickListener(view -> onBuyClick(view));
        binding.btnHelp.setOnClickListener(view -> onHelpClick(view));
        binding.btnReturn.setOnClickListener(view -> onCloseClick(view));

        binding.cardOne.setOnClickListener(view -> onFirstPlanClick(view));
        binding.cardTwo.setOnClickListener(view -> onSecondPlanClick(view));
        binding.cardThree.setOnClickListener(view -> onThirdPlanClick(view));

        binding.linkPrivacy.setOnClickListener(view -> onTermsClick(view));
        binding.policy.setOnClickListener(view -> onPrivacyClick(view));

        binding.textCutOff.setOnClickListener(view -> onSubsPageClick(view));
    }

    @SuppressLint("SetTextI18n")
    public final void updatePrices(List<PackageInfo2> list) {
        for (PackageInfo2 packageInfo2 : list) {
            if (packageInfo2 != null) {
                if (BasicApplication.assetPaths[0].equalsIgnoreCase(packageInfo2.getSkuId())) {
                    if (!BillingManager.Companion.isPurchased()) {
                        this.binding.priceOne.setText(packageInfo2.getPriceText());
                    }
                }
                if (BasicApplication.assetPaths[1].equalsIgnoreCase(packageInfo2.getSkuId())) {
                    if (!BillingManager.Companion.isPurchased()) {
                        this.binding.priceTwo.setText(packageInfo2.getPriceText());
                    }
                }
                if (BasicApplication.assetPaths[2].equalsIgnoreCase(packageInfo2.getSkuId())) {
                    if (!BillingManager.Companion.isPurchased()) {
                        this.binding.priceThree.setText(packageInfo2.getPriceText());
                    }
                }
                // The struck-through price is about twice the real one.
                if (BasicApplication.assetPaths[3].equalsIgnoreCase(packageInfo2.getSkuId())) {
                    if (BillingManager.Companion.isPurchased()) {
                        this.binding.priceOne.setText(packageInfo2.getPriceText());
                        this.binding.priceOneDel.setText("$" + formatPrice((packageInfo2.getPriceValue() + 0.01d) * 2.0d - 0.01d));
                    }
                }
                if (BasicApplication.assetPaths[4].equalsIgnoreCase(packageInfo2.getSkuId())) {
                    if (BillingManager.Companion.isPurchased()) {
                        this.binding.priceTwo.setText(packageInfo2.getPriceText());
                        this.binding.priceTwoDel.setText("$" + formatPrice((packageInfo2.getPriceValue() + 0.01d) * 2.0d - 0.01d));
                    }
                }
                if (BasicApplication.assetPaths[5].equalsIgnoreCase(packageInfo2.getSkuId())) {
                    if (BillingManager.Companion.isPurchased()) {
                        this.binding.priceThree.setText(packageInfo2.getPriceText());
                        this.binding.priceThreeDel.setText("$" + formatPrice((packageInfo2.getPriceValue() + 0.01d) * 2.0d - 0.01d));
                    }
                }
            }
        }
    }

    public final void updatePlanStyles() {
        this.binding.cardOne.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_sub));
        this.binding.cardOneB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_sub));
        this.binding.priceOne.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.priceOneDel.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.tabOffOne.setTextColor(ContextCompat.getColor(this, R.color.white));
        this.binding.tabOffOne.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_off));
        this.binding.priceOneDel.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.binding.priceOneDel.getPaint().setAntiAlias(true);

        this.binding.cardTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_sub));
        this.binding.cardTwoB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_sub));
        this.binding.priceTwo.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.priceTwoDel.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.tabOffTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
        this.binding.tabOffTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_off));
        this.binding.priceTwoDel.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.binding.priceTwoDel.getPaint().setAntiAlias(true);

        this.binding.cardThree.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_sub));
        this.binding.cardThreeB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_sub));
        this.binding.priceThree.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.priceThreeDel.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.tabOffThree.setTextColor(ContextCompat.getColor(this, R.color.white));
        this.binding.tabOffThree.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_negative_off));
        this.binding.priceThreeDel.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.binding.priceThreeDel.getPaint().setAntiAlias(true);

        if (this.selectedPlan == 0) {
            this.binding.cardOne.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_sub));
            this.binding.cardOneB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_sub));
            this.binding.priceOne.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.binding.priceOneDel.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.binding.tabOffOne.setTextColor(ContextCompat.getColor(this, R.color.positive_sub));
            this.binding.tabOffOne.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_off));

            this.binding.textCreateHd.setText(StringDecoder.decode(""));
            this.binding.textDetail.setText(StringDecoder.decode(""));
        }
        if (this.selectedPlan == 1) {
            this.binding.cardTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_sub));
            this.binding.cardTwoB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_sub));
            this.binding.priceTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.binding.priceTwoDel.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.binding.tabOffTwo.setTextColor(ContextCompat.getColor(this, R.color.positive_sub));
            this.binding.tabOffTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_off));

            this.binding.textCreateHd.setText(StringDecoder.decode(""));
            this.binding.textDetail.setText(StringDecoder.decode(""));
        }
        if (this.selectedPlan == 2) {
            this.binding.cardThree.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_sub));
            this.binding.cardThreeB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_sub));
            this.binding.priceThree.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.binding.priceThreeDel.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.binding.tabOffThree.setTextColor(ContextCompat.getColor(this, R.color.positive_sub));
            this.binding.tabOffThree.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_positive_off));

            this.binding.textCreateHd.setText(StringDecoder.decode(""));
            this.binding.textDetail.setText(StringDecoder.decode(""));
        }
    }

    public final void launchPurchase(String str) {
        BillingManager.Companion.startPurchase(str, this, this.purchaseCallback);
    }

    public final void scheduleScroll() {
        if (this.scrollOffset >= 200) {
            return;
        }
        this.uiHandler.postDelayed(() -> scrollStep(AvatarSubsActivity.this), 10L);
    }

    // Scrolls the preview a few pixels further and schedules the next step.
    public static final void scrollStep(AvatarSubsActivity activity) {
        int offset = activity.scrollOffset += 4;
        ((ActivityAvatarSubsBinding) activity.binding).scrollView.scrollTo(0, offset);
        activity.scheduleScroll();
    }

    public final void startBlink() {
        this.binding.textCutOff.post(() -> startBlinkAnimation(this));
    }

    // Animates between values 16 px either side of the label's left edge, repeating forever.
    public static final void startBlinkAnimation(AvatarSubsActivity activity) {
        float left = ((ActivityAvatarSubsBinding) activity.binding).textCutOff.getLeft() - 16.0F;
        float right = ((ActivityAvatarSubsBinding) activity.binding).textCutOff.getLeft() + 16.0F;
        float start = ((ActivityAvatarSubsBinding) activity.binding).textCutOff.getLeft() + 0.0F;
        ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityAvatarSubsBinding) activity.binding).textCutOff,
                StringDecoder.decode(""), new float[]{start, left, right, left, right, start, start});
        activity.blinkAnimator = animator;
        if (animator != null) {
            animator.setDuration(1000L);
        }
        if (activity.blinkAnimator != null) {
            activity.blinkAnimator.setInterpolator(new LinearInterpolator());
        }
        if (activity.blinkAnimator != null) {
            activity.blinkAnimator.setRepeatCount(-1);
        }
        if (activity.blinkAnimator != null) {
            activity.blinkAnimator.start();
        }
        if (activity.blinkAnimator != null) {
            activity.blinkAnimator.addListener(new AnimatorLogListener());
        }
    }

    public final void stopBlink() {
        this.binding.textCutOff.clearAnimation();
        if (this.blinkAnimator != null) {
            this.blinkAnimator.cancel();
        }
        this.blinkAnimator = null;
    }

    public final String formatPrice(double d) {
        String string = new Formatter().format(StringDecoder.decode(""), Double.valueOf(d)).toString();
        return string;
    }

    private final class ListObserver implements Observer<List<PackageInfo2>> {

        @Override
        public void onChanged(List<PackageInfo2> list) {
            if (list != null && list.size() > 0) {
                purchases = list;
                updatePrices(list);
            }
        }
    }


    public final void onHelpClick(View view) {
        new HelpActivity();
        startActivity(new Intent(this, HelpActivity.class));
    }

    public final void onCloseClick(View view) {
        ReCutEventUtil.closeBuyPage(this.packageName);
        finish();
    }

    public final void onFirstPlanClick(View view) {
        this.selectedPlan = 0;
        updatePlanStyles();
    }

    public final void onSecondPlanClick(View view) {
        this.selectedPlan = 1;
        updatePlanStyles();
    }

    public final void onThirdPlanClick(View view) {
        this.selectedPlan = 2;
        updatePlanStyles();
    }

    public final void onTermsClick(View view) {
        openUrl(StringDecoder.decode(""));
    }

    public final void onPrivacyClick(View view) {
        openUrl(StringDecoder.decode(""));
    }

    public final void onSubsPageClick(View view) {
        if (BillingManager.Companion.isPurchased()) {
            return;
        }
        Intent intent = new Intent(this, SubsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);

    }

    public final void openUrl(String str) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(str));
        startActivity(intent);
    }

    public final void onBuyClick(View view) {
        ReCutEventUtil.clickPackage(this.packageName);
        // Purchased users pick from the second group of three SKUs.
        String sku = BasicApplication.assetPaths[(BillingManager.Companion.isPurchased() ? 3 : 0) + this.selectedPlan];
        launchPurchase(sku);
    }

}
