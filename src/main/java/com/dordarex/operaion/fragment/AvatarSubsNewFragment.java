package com.dordarex.operaion.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentAvatarSubsNewBinding;
import com.dordarex.operaion.OperationActivity;
import com.dordarex.operaion.vm.AvatarStyleModel;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;

import app.billing.BillingManager;
import app.billing.PackageInfo2;

import app.dialog.SubsDialog;

import java.util.Formatter;
import java.util.List;

import kotlin.text.StringsKt;

import util.StringDecoder;

public final class AvatarSubsNewFragment extends BasicFragment<AvatarStyleModel, FragmentAvatarSubsNewBinding> {
    public String selectedPackageId = "";
    public List<PackageInfo2> packageList;
    public int selectedTab = 1;
    public String weeklyPriceLabel = StringDecoder.decode("");
    public String monthlyPriceLabel = StringDecoder.decode("");
    public String yearlyPriceLabel = StringDecoder.decode("");
    public String weeklyOriginalLabel = StringDecoder.decode("");
    public String monthlyOriginalLabel = StringDecoder.decode("");
    public String yearlyOriginalLabel = StringDecoder.decode("");
    public String weeklyDiscountLabel = StringDecoder.decode("");
    public String monthlyDiscountLabel = StringDecoder.decode("");
    public String yearlyDiscountLabel = StringDecoder.decode("");
    public String weeklyPriceText = StringDecoder.decode("");
    public String monthlyPriceText = StringDecoder.decode("");
    public String yearlyPriceText = StringDecoder.decode("");
    public double subsPrice = 69.99;
    public String currencySymbol = StringDecoder.decode("");

    public final BillingManager.PurchaseListener purchaseListener = new BillingManager.PurchaseListener() {
        @Override
        public void onWaiting() {
            showLoading();
        }

        @Override
        public void onSubPurchaseSuccess(@Nullable String productId, @Nullable String transactionId, @Nullable String currency, double revenue) {
            dismissLoading();
        }

        @Override
        public void onInAppPurchaseSuccess(@Nullable String productId, @Nullable String transactionId, @Nullable String currency, double revenue, @NonNull Purchase purchase) {

            ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);

            ReCutEventUtil.buySuccessFromCreate9();

            try {
                FragmentActivity activity = requireActivity();
                ((BasicActivity) activity).dismissLoading();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            if (productId != null) {
                // Label of the bought package for the success event
                String eventName = "";
                if (productId.equals(BasicApplication.packagePriceOne)) {
                    eventName = StringDecoder.decode("");
                }
                if (productId.equals(BasicApplication.packagePriceTwo)) {
                    eventName = StringDecoder.decode("");
                }
                if (productId.equals(BasicApplication.packagePriceThree)) {
                    eventName = StringDecoder.decode("");
                }
                if (productId.equals(BasicApplication.packagePriceFour)) {
                    eventName = StringDecoder.decode("");
                }
                if (productId.equals(BasicApplication.packagePriceFive)) {
                    eventName = StringDecoder.decode("");
                }
                if (productId.equals(BasicApplication.packagePriceSix)) {
                    eventName = StringDecoder.decode("");
                }
                ReCutEventUtil.successPackage(selectedPackageId, eventName);
            }

            FragmentActivity activity = requireActivity();

            OperationActivity operationActivity = (OperationActivity) activity;
            operationActivity.onStepChanged(selectedTab);

            String avatarName = purchase.getOrderId();
            operationActivity.validateName(avatarName);

            String labelName = purchase.getPurchaseToken();
            operationActivity.validateLabel(labelName);

            int tab = selectedTab;
            String name = purchase.getOrderId();
            String label = purchase.getPurchaseToken();
            operationActivity.submitAvatar(tab, name, label);
        }

        @Override
        public void onShowLoading() {
            dismissLoading();
        }

        @Override
        public void onPurchaseError(@Nullable String message, @Nullable String debugMessage) {
            dismissLoading();

            boolean shouldHandleAsSuccess = debugMessage != null &&
                    StringsKt.equals(debugMessage, StringDecoder.decode(""), true) &&
                    BillingManager.Companion.isPurchased();

            if (shouldHandleAsSuccess) {
                ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
                return;
            }

            if (message != null) {
                ToastUtils.showShort(message, new Object[0]);
            }
        }
    };

    public final BillingManager.PurchaseListener billingListener = new BillingManager.PurchaseListener() {
        public static void ignoreCallback() {
        }

        @Override
        public void onWaiting() {
            showLoading();
        }

        private static void refreshAfterDelay(AvatarSubsNewFragment fragment) {
            fragment.updateSubscriptionViews();
        }

        @Override
        public void onSubPurchaseSuccess(@Nullable String purchaseToken, @Nullable String orderId, @Nullable String transactionId, double totalAmount) {
            if (!AvatarSubsNewFragment.this.requireActivity().isFinishing() && !AvatarSubsNewFragment.this.requireActivity().isDestroyed()) {
                String eventName = StringDecoder.decode("");
                ReCutEventUtil.logSubsSuccess(purchaseToken, orderId, totalAmount, transactionId, eventName, false);
                ReCutEventUtil.successSubsDialog();
                Toast.makeText(AvatarSubsNewFragment.this.requireActivity(), StringDecoder.decode(""), 0).show();
                Handler delayHandler = new Handler(Looper.getMainLooper());
                AvatarSubsNewFragment targetFragment = AvatarSubsNewFragment.this;
                delayHandler.postDelayed(() -> {
                    refreshAfterDelay(targetFragment);
                }, 10L);
            }
        }

        @Override
        public void onShowLoading() {
            dismissLoading();
        }

        @Override
        public void onPurchaseError(@Nullable String arg1, @Nullable String errorToken) {
            if (!AvatarSubsNewFragment.this.requireActivity().isFinishing() && !AvatarSubsNewFragment.this.requireActivity().isDestroyed()) {
                ReCutEventUtil.failedSubsDialog();
                if (errorToken != null) {
                    String eventName = StringDecoder.decode("");
                    ReCutEventUtil.logSubsFail(eventName, errorToken);
                    if (StringsKt.equals(errorToken, StringDecoder.decode(""), true) && BillingManager.Companion.isPurchased()) {
                        Toast.makeText(AvatarSubsNewFragment.this.requireActivity(), StringDecoder.decode(""), 0).show();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            ignoreCallback();
                        }, 1000L);
                        return;
                    }
                }

                if (arg1 != null) {
                    ToastUtils.showShort(arg1, new Object[0]);
                }
            }
        }

        @Override
        public void onInAppPurchaseSuccess(@Nullable String productId, @Nullable String transactionId, @Nullable String currency, double revenue, @NonNull Purchase purchase) {
            BillingManager.PurchaseListener.Defaults.onInAppPurchaseSuccess(this, productId, transactionId, currency, revenue, purchase);
        }
    };

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final AvatarSubsNewFragment newInstance() {
            AvatarSubsNewFragment avatarSubsNewFragment = new AvatarSubsNewFragment();
            avatarSubsNewFragment.setArguments(new Bundle());
            return avatarSubsNewFragment;
        }
    }

    public static final void setPackageList(@NonNull final AvatarSubsNewFragment target, List<PackageInfo2> incoming) {
        target.packageList = incoming;
    }

    public static final void refreshPackagePrices(@NonNull final AvatarSubsNewFragment target, @Nullable List<PackageInfo2> packageList) {
        target.bindPackagePrices(packageList);
    }


    @Override
    public void initView() {
    }

    public final void purchasePackage(String str) {
        showLoading();
        ReCutEventUtil.clickPackageBtnFrAvatar8();
        BillingManager.Companion companion = BillingManager.Companion;
        FragmentActivity requireActivity = requireActivity();
        companion.startPurchase(str, requireActivity, this.purchaseListener);
    }

    public final void openBuyPage() {
        FragmentActivity requireActivity = requireActivity();
        ((OperationActivity) requireActivity).getEntrance();
        this.selectedPackageId = "";
        ReCutEventUtil.toBuyPageFromAvatar("");
        updateTabColors();
    }

    public final void purchaseSelectedPackage() {
        ReCutEventUtil.clickPackage(this.selectedPackageId);
        int i = 0;

        // Purchased users pick from the second set of package ids
        if (BillingManager.Companion.isPurchased()) {
            i = 3;
        }

        String packageId = BasicApplication.assetPaths[i + this.selectedTab];
        purchasePackage(packageId);
    }

    public final void updateSubscriptionViews() {

        if (!BillingManager.Companion.isPurchased()) {
            binding.groupTryCutOff.setVisibility(View.VISIBLE);

            binding.textCreateHd.setVisibility(View.INVISIBLE);
            binding.textCutOff.getPaint().setFlags(8);

            binding.priceOneDel.setVisibility(View.INVISIBLE);
            binding.priceTwoDel.setVisibility(View.INVISIBLE);
            binding.priceThreeDel.setVisibility(View.INVISIBLE);
        } else {
            if (packageList != null) {
                bindPackagePrices(packageList);
            }
            binding.groupTryCutOff.setVisibility(View.INVISIBLE);
            binding.textCreateHd.setVisibility(View.VISIBLE);

            binding.priceOneDel.setVisibility(View.VISIBLE);
            binding.priceTwoDel.setVisibility(View.VISIBLE);
            binding.priceThreeDel.setVisibility(View.VISIBLE);
        }
    }

    public final void updateTabColors() {
        binding.cardOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_negative_sub_new));
        binding.priceOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.priceOneDel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.tabOffOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.tabOffOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_negative_welcome));
        binding.priceOneDel.getPaint().setFlags(16);
        binding.priceOneDel.getPaint().setAntiAlias(true);
        binding.textNeedCutOff.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.textPrivacy.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.picOne.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_sub_un_selected));

        binding.cardTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_negative_sub_new));
        binding.priceTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.priceTwoDel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.tabOffTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.tabOffTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_negative_welcome));
        binding.priceTwoDel.getPaint().setFlags(16);
        binding.priceTwoDel.getPaint().setAntiAlias(true);
        binding.textStandardThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.textStandardThreeDetail.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.picTwo.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_sub_un_selected));

        binding.cardThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_negative_sub_new));
        binding.priceThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.priceThreeDel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.tabOffThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.tabOffThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_negative_welcome));
        binding.priceThreeDel.getPaint().setFlags(16);
        binding.priceThreeDel.getPaint().setAntiAlias(true);
        binding.textStandardOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.textStandardOneDetail.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        binding.picThree.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_sub_un_selected));
        int i = this.selectedTab;
        if (i == 0) {
            binding.cardOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_positive_sub_new));
            binding.priceOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.priceOneDel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.tabOffOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.positive_sub_new));
            binding.tabOffOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_positive_off));
            binding.picOne.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_sub_selected));
            binding.textNeedCutOff.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.textPrivacy.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
        if (i == 1) {
            binding.cardTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_positive_sub_new));
            binding.priceTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.priceTwoDel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.tabOffTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.positive_sub_new));
            binding.tabOffTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_positive_off));
            binding.picTwo.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_sub_selected));
            binding.textStandardThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.textStandardThreeDetail.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
        if (i == 2) {

            binding.cardThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_positive_sub_new));
            binding.priceThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.priceThreeDel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.tabOffThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.positive_sub_new));
            binding.tabOffThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_positive_off));
            binding.picThree.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_sub_selected));
            binding.textStandardOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.textStandardOneDetail.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }

    public final CharSequence buildSmallSuffix(String str) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), str.length() - 5, str.length(), 17);
        return spannableString;
    }

    @SuppressLint("SetTextI18n")
    public final void bindPackagePrices(List<PackageInfo2> list) {
        for (PackageInfo2 packageInfo2 : list) {

            String extractCurrencySymbol = extractCurrencySymbol(packageInfo2.getPriceText());
            if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetPaths[0], true) && !BillingManager.Companion.isPurchased()) {
                this.weeklyPriceText = formatPrice(packageInfo2.getPriceValue() / 80.0f) + StringDecoder.decode("");
                if (ReCutUtils.showHideContent()) {
                    binding.priceOne.setText(extractCurrencySymbol + buildSmallSuffix(this.weeklyPriceText));
                } else {
                    binding.priceOne.setText(extractCurrencySymbol + formatPrice(packageInfo2.getPriceValue()));
                }
            }
            if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetPaths[1], true) && !BillingManager.Companion.isPurchased()) {
                this.monthlyPriceText = formatPrice(packageInfo2.getPriceValue() / 150.0f) + StringDecoder.decode("");
                if (ReCutUtils.showHideContent()) {
                    binding.priceTwo.setText(extractCurrencySymbol + buildSmallSuffix(this.monthlyPriceText));
                } else {
                    binding.priceTwo.setText(extractCurrencySymbol + formatPrice(packageInfo2.getPriceValue()));
                }
            }
            if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetPaths[2], true) && !BillingManager.Companion.isPurchased()) {
                this.yearlyPriceText = formatPrice(packageInfo2.getPriceValue() / 230.0f) + StringDecoder.decode("");
                if (ReCutUtils.showHideContent()) {
                    binding.priceThree.setText(extractCurrencySymbol + buildSmallSuffix(this.yearlyPriceText));
                } else {
                    binding.priceThree.setText(extractCurrencySymbol + formatPrice(packageInfo2.getPriceValue()));
                }
            }
            if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetPaths[3], true) && BillingManager.Companion.isPurchased()) {

                this.weeklyPriceLabel = packageInfo2.getPriceText();
                double price = packageInfo2.getPriceValue() * 2;
                double price2 = packageInfo2.getPriceValue();
                float f = 80.0f;
                this.weeklyPriceText = formatPrice(price2 / f) + StringDecoder.decode("");
                this.weeklyDiscountLabel = formatPrice(price / f) + StringDecoder.decode("");
                if (ReCutUtils.showHideContent()) {
                    binding.priceOne.setText(extractCurrencySymbol + buildSmallSuffix(this.weeklyPriceText));
                    binding.priceOneDel.setText(extractCurrencySymbol + this.weeklyDiscountLabel);
                } else {
                    binding.priceOne.setText(extractCurrencySymbol + packageInfo2.getPriceValue());
                    binding.priceOneDel.setText(extractCurrencySymbol + price);
                }
            }

            if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetPaths[4], true) && BillingManager.Companion.isPurchased()) {
                this.monthlyPriceLabel = packageInfo2.getPriceText();
                double price3 = packageInfo2.getPriceValue() * 2;
                double price4 = packageInfo2.getPriceValue();
                float f2 = 150.0f;
                this.monthlyPriceText = formatPrice(price4 / f2) + StringDecoder.decode("");
                this.monthlyDiscountLabel = formatPrice(price3 / f2) + StringDecoder.decode("");
                if (ReCutUtils.showHideContent()) {
                    binding.priceTwo.setText(extractCurrencySymbol + buildSmallSuffix(this.monthlyPriceText));
                    binding.priceTwoDel.setText(extractCurrencySymbol + this.monthlyDiscountLabel);
                } else {
                    binding.priceTwo.setText(extractCurrencySymbol + packageInfo2.getPriceValue());
                    binding.priceTwoDel.setText(extractCurrencySymbol + price3);
                }
            }
            if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetPaths[5], true) && BillingManager.Companion.isPurchased()) {
                this.yearlyPriceLabel = packageInfo2.getPriceText();
                double price5 = packageInfo2.getPriceValue() * 2;
                double price6 = packageInfo2.getPriceValue();
                float f3 = 230.0f;
                this.yearlyPriceText = formatPrice(price6 / f3) + StringDecoder.decode("");
                this.yearlyDiscountLabel = formatPrice(price5 / f3) + StringDecoder.decode("");
                if (ReCutUtils.showHideContent()) {
                    binding.priceThree.setText(extractCurrencySymbol + buildSmallSuffix(this.yearlyPriceText));
                    binding.priceThreeDel.setText(extractCurrencySymbol + this.yearlyDiscountLabel);
                } else {
                    binding.priceThree.setText(extractCurrencySymbol + packageInfo2.getPriceValue());
                    binding.priceThreeDel.setText(extractCurrencySymbol + price5);
                }
            }
            if (StringsKt.equals(packageInfo2.getSkuId(), BasicApplication.assetNames[3], true)) {
                this.subsPrice = packageInfo2.getPriceValue();
            }
        }
    }

    public final void stopLoadingAnimation() {
        binding.textCreateHd.clearAnimation();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initData() {

        BillingManager.Companion companion = BillingManager.Companion;

        List items = companion.getItems();
        if (items != null && !items.isEmpty()) {
            this.packageList = companion.getItems();
            bindPackagePrices(companion.getItems());
            return;
        }

        if (!companion.isPurchased()) {
            if (ReCutUtils.showHideContent()) {
                binding.priceOne.setText(buildSmallSuffix(this.weeklyPriceText));
                binding.priceTwo.setText(buildSmallSuffix(this.monthlyPriceText));
                binding.priceThree.setText(buildSmallSuffix(this.yearlyPriceText));
            } else {
                binding.priceOne.setText(buildSmallSuffix(this.weeklyPriceLabel));
                binding.priceTwo.setText(buildSmallSuffix(this.monthlyPriceLabel));
                binding.priceThree.setText(buildSmallSuffix(this.yearlyPriceLabel));
            }

        } else if (ReCutUtils.showHideContent()) {
            binding.priceOne.setText(buildSmallSuffix(this.weeklyDiscountLabel));
            binding.priceTwo.setText(buildSmallSuffix(this.monthlyDiscountLabel));
            binding.priceThree.setText(buildSmallSuffix(this.yearlyDiscountLabel));
            binding.priceOneDel.setText(this.weeklyPriceText);
            binding.priceTwoDel.setText(this.monthlyPriceText);
            binding.priceThreeDel.setText(this.yearlyPriceText);
        } else {
            binding.priceOne.setText(this.weeklyOriginalLabel);
            binding.priceTwo.setText(this.monthlyOriginalLabel);
            binding.priceThree.setText(this.yearlyOriginalLabel);
            binding.priceOneDel.setText(this.weeklyPriceLabel);
            binding.priceTwoDel.setText(this.monthlyPriceLabel);
            binding.priceThreeDel.setText(this.yearlyPriceLabel);
        }
        this.subsPrice = BasicApplication.priceYearly;


        if (companion.getSubItemsLive() != null) {
            LiveData subItemsLive = companion.getSubItemsLive();

            subItemsLive.observe(this, obj -> {
                List<PackageInfo2> list = (List<PackageInfo2>) obj;
                if (list != null && list.size() > 0) {
                    setPackageList(AvatarSubsNewFragment.this, list);
                    refreshPackagePrices(AvatarSubsNewFragment.this, list);
                }
            });
        }
    }

    @Override
    public void initListener() {

        FragmentAvatarSubsNewBinding fragmentAvatarSubsNewBinding = binding;
        if (fragmentAvatarSubsNewBinding != null) {
            View b = fragmentAvatarSubsNewBinding.cardOne;
            if (b != null) {
                b.setOnClickListener(view -> {
                    selectedTab = 0;
                    updateTabColors();
                });
            }
        }

        FragmentAvatarSubsNewBinding cb = binding;
        if (cb != null) {
            View b = cb.cardTwo;
            if (b != null) {
                b.setOnClickListener(view -> {
                    selectedTab = 1;
                    updateTabColors();
                });
            }
        }
        FragmentAvatarSubsNewBinding cc = binding;
        if (cc != null) {
            View b = cc.cardThree;
            if (b != null) {
                b.setOnClickListener(view -> {
                    selectedTab = 2;
                    updateTabColors();
                });
            }
        }

        FragmentAvatarSubsNewBinding fragmentAvatarSubsNewBinding2 = binding;
        if (fragmentAvatarSubsNewBinding2 != null) {
            View b = fragmentAvatarSubsNewBinding2.bgSubPriceDetail;
            if (b != null) {
                b.setOnClickListener(view -> {
                    if (!BillingManager.Companion.isPurchased()) {
                        ReCutEventUtil.showSubsDialog();
                        SubsDialog subsDialog = SubsDialog.instance;
                        final FragmentActivity activity = AvatarSubsNewFragment.this.requireActivity();
                        subsDialog.showSubscriptionDialog(activity, new SubsDialog.SubsDialogListener() {

                            @Override
                            public void onConfirm() {
                                if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                                    ReCutEventUtil.clickSubsDialog();
                                    BillingManager.Companion companion = BillingManager.Companion;
                                    String str = BasicApplication.assetNames[2];
                                    final FragmentActivity activity = requireActivity();
                                    companion.launchPurchase(str, activity, AvatarSubsNewFragment.this.billingListener);
                                }
                            }

                            @Override
                            public void cancel() {
                                ReCutEventUtil.cancelSubsDialog();
                                dismissLoading();
                            }
                        }, AvatarSubsNewFragment.this.subsPrice, AvatarSubsNewFragment.this.currencySymbol);
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLoadingAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        ReCutEventUtil.toBuyPageFromCreate7();
        updateSubscriptionViews();
        openBuyPage();
    }

    public final String formatPrice(double value) {
        Formatter formatter = new Formatter();
        String format = formatter.format(StringDecoder.decode(""), value).toString();
        return format;
    }

    // Everything before the first digit is taken as the currency symbol
    public final String extractCurrencySymbol(String str) {
        if (str == null) {
            this.currencySymbol = StringDecoder.decode("");
            return StringDecoder.decode("");
        }

        StringBuilder sb = new StringBuilder();
        int str_length = str.length();
        int i = 0;
        while (i < str_length) {
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                break;
            }

            sb.append(charAt);
            i++;
        }

        String sb2 = sb.toString();
        this.currencySymbol = sb2;

        String sb3 = sb.toString();
        return sb3;
    }

}
