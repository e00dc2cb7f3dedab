package com.dordarex.lead;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.databinding.ActivityLeadBinding;
import com.dordarex.lead.adapter.DataAdapter;
import com.dordarex.main.MainActivity;
import com.dordarex.subs.SubsGuideActivity;
import com.dordarex.subs.adapter.SubsCycleAdapter;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import com.leochuan.CircleLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import app.billing.PackageInfo2;
import scroll.ScrollHelper;
import toolpanel.ToolAdapters;
import vip.VipStore;

public class LeadActivity extends BasicActivity<BasicViewModel, ActivityLeadBinding> {
    public CircleLayoutManager layoutManager;
    public DataAdapter adapter;
    public String pricePerWeek = util.StringDecoder.a("");
    public String price = util.StringDecoder.a("");
    public Handler delayHandler = new Handler(Looper.getMainLooper());
    public boolean fadeIn = true;
    /**
     * Purchase listener
     */
    public BillingManager.PurchaseListener purchaseListener = new BillingManager.PurchaseListener() {


        @Override
        public void onWaiting() {
            runOnUiThread(() -> showLoading());
        }

        @Override
        public void onSubPurchaseSuccess(@Nullable String orderId, @Nullable String sku, @Nullable String signature, double price) {
            ReCutEventUtil.logSubsSuccess(orderId, sku, price, signature, util.StringDecoder.a(""), true);
            ToastUtils.showShort(util.StringDecoder.a(""));
            VipStore.INSTANCE.setFreeUser(false);
            delayHandler.postDelayed(() -> launchMain(), 1000);
        }

        @Override
        public void onInAppPurchaseSuccess(@Nullable String orderId, @Nullable String sku, @Nullable String signature, double price, @NonNull Purchase purchase) {
        }

        @Override
        public void onShowLoading() {
            runOnUiThread(() -> dismissLoading());
        }

        @Override
        public void onPurchaseError(@Nullable String error, @Nullable String sku) {
            binding.btnClose.setVisibility(View.VISIBLE);

            if (sku != null) {
                ReCutEventUtil.logSubsFail(util.StringDecoder.a(""), sku);
                if (sku.equals(util.StringDecoder.a("")) && BillingManager.Companion.isPurchased()) {
                    ToastUtils.showShort(util.StringDecoder.a(""));
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launchMain();
                        }
                    }, 1000);
                    return;
                }
            }
            if (error != null) {
                runOnUiThread(() -> showErrorAndDismiss(error));
            }
        }

        private void showErrorAndDismiss(String error) {
            ToastUtils.showShort(error);
            dismissLoading();
        }
    };

    public LeadActivity() {
        util.StringDecoder.a("");
    }

    private void onProductsLoaded(List<PackageInfo2> productDetails) {
        if (productDetails != null && productDetails.size() > 0) {
            applyProducts(productDetails);
        }
    }

    private void onNextClick(View view) {
        if (layoutManager.f() < adapter.getItemCount() - 1) {
            // Next
            showPage(layoutManager.f() + 1);
            if (layoutManager.f() == 3) return;
            ScrollHelper.smoothScrollToPosition(binding.recyclerPic, layoutManager, layoutManager.f() + 1);
        } else {
            ReCutEventUtil.clickSubsBtn(BasicApplication.assetNames[3], util.StringDecoder.a(""));
            BillingManager.Companion.launchPurchase(BasicApplication.assetNames[3], this, purchaseListener);
        }
    }

    private void onToggleImage(View view) {
        ConstraintLayout child = (ConstraintLayout) layoutManager.findViewByPosition(layoutManager.f());
        if (child == null) {
            return;
        }
        ImageView imageView = child.findViewById(R.id.image);

        if (fadeIn) {
            final Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(600);
            animation.setFillAfter(true);
            imageView.startAnimation(animation);
        } else {
            imageView.clearAnimation();
        }

        fadeIn = !fadeIn;
    }

    public final void parseCurrencySymbol(String priceStr) {
        if (priceStr == null) {
            util.StringDecoder.a("");
            return;
        }

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < priceStr.length(); i++) {
            Character character = priceStr.charAt(i);
            if (Character.isDigit(character)) {
                break;
            }
            s.append(character);
        }
    }

    public final void resetDots() {
        binding.dotOne.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
        binding.dotTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
        binding.dotThree.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
        binding.dotFour.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
    }

    public final void showPage(int index) {
        fadeIn = true;
        if (index == 0) {
            binding.textTryLittle.setVisibility(View.VISIBLE);
            binding.iconHaveATry.setVisibility(View.VISIBLE);
            binding.viewFunction.setVisibility(View.INVISIBLE);
            binding.buttonContinue.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lead_continue_btn));
            binding.buttonContinue.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.textTitle.setText(util.StringDecoder.a(""));
            binding.textContent.setText(util.StringDecoder.a(""));
            // dots
            resetDots();
            ReCutEventUtil.showGuidePage(util.StringDecoder.a(""));
            binding.dotOne.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_select));
        } else if (index == 1) {
            binding.textTryLittle.setVisibility(View.INVISIBLE);
            binding.iconHaveATry.setVisibility(View.INVISIBLE);
            binding.viewFunction.setVisibility(View.INVISIBLE);
            binding.textTitle.setText(util.StringDecoder.a(""));
            binding.textContent.setText(util.StringDecoder.a(""));
            // dots
            resetDots();
            ReCutEventUtil.showGuidePage(util.StringDecoder.a(""));
            binding.dotTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_select));
        } else if (index == 2) {
            binding.viewFunction.setVisibility(View.VISIBLE);
            binding.buttonContinue.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lead_empty_btn));
            binding.buttonContinue.setTextColor(ContextCompat.getColor(this, R.color.positive_sub));
            binding.textTitle.setText(util.StringDecoder.a(""));
            binding.textContent.setText(util.StringDecoder.a(""));

            binding.buttonFunction.setText(util.StringDecoder.a(""));
            // dots
            resetDots();
            ReCutEventUtil.showGuidePage(util.StringDecoder.a(""));
            binding.dotThree.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_select));
        } else if (index == 3) {
            binding.viewFunction.setVisibility(View.VISIBLE);
            binding.textTitle.setText(util.StringDecoder.a(""));
            binding.textContent.setText(util.StringDecoder.a(""));
            binding.buttonFunction.setText(util.StringDecoder.a(""));
            // dots
            resetDots();
            ReCutEventUtil.showGuidePage(util.StringDecoder.a(""));
            binding.dotFour.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_select));
        } else {
            Intent intent = new Intent(this, SubsGuideActivity.class);
            intent.putExtra(util.StringDecoder.a(""), util.StringDecoder.a(""));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.buttonContinue.clearAnimation();
    }

    @SuppressLint("DefaultLocale")
    public final void applyProducts(List<PackageInfo2> productDetails) {
        for (PackageInfo2 product : productDetails) {
            if (product == null) {
                continue;
            }
            parseCurrencySymbol(product.getPriceText());
            if (product.getSkuId().compareToIgnoreCase(BasicApplication.assetNames[3]) == 0) {
                String promotionalPrice = getResources().getString(R.string.price_terms);

                // year weekly price
                double weeklyPrice = product.getPriceValue() / 52;
                pricePerWeek = String.format(util.StringDecoder.a(""), weeklyPrice);
                String orderPrice = String.format(util.StringDecoder.a(""), product.getPriceValue());
                pricePerWeek = String.format(promotionalPrice, pricePerWeek, util.StringDecoder.a(""));
                price = String.format(promotionalPrice, orderPrice, util.StringDecoder.a(""));
            }
        }
    }

    public final void launchMain() {
        startActivity(new Intent(LeadActivity.this, MainActivity.class));
        ReCutEventUtil.logToHome(util.StringDecoder.a(""));
        finish();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void initData() {
        if (BillingManager.Companion.getInAppItems() != null && !BillingManager.Companion.getInAppItems().isEmpty()) {
            applyProducts(BillingManager.Companion.getInAppItems());
        } else {
            String promotionalPrice = getResources().getString(R.string.price_terms);

            // year weekly price
            double weeklyPrice = BasicApplication.priceYearly / 52;
            pricePerWeek = String.format(util.StringDecoder.a(""), weeklyPrice);
            String orderPrice = String.format(util.StringDecoder.a(""), BasicApplication.priceYearly);
            pricePerWeek = String.format(promotionalPrice, pricePerWeek, util.StringDecoder.a(""));
            price = String.format(promotionalPrice, orderPrice, util.StringDecoder.a(""));

            if (BillingManager.Companion.getInAppItemsLive() != null) {
                BillingManager.Companion.getInAppItemsLive().observe(this, this::onProductsLoaded);
            }
        }
    }

    @Override
    public void initListener() {
        binding.buttonContinue.setOnClickListener(this::onNextClick);

        binding.buttonFunction.setOnClickListener(this::onToggleImage);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReCutEventUtil.clickCloseBtn(util.StringDecoder.a(""));
                launchMain();
            }
        });

        binding.btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                BillingManager.Companion.refreshPurchases();
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                }, 3000);
            }
        });

        binding.btnItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent it = new Intent(util.StringDecoder.a(""), Uri.parse(util.StringDecoder.a("")));
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent it = new Intent(util.StringDecoder.a(""), Uri.parse(util.StringDecoder.a("")));
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        layoutManager = new CircleLayoutManager(this);
        adapter = new DataAdapter();
        binding.recyclerPic.setLayoutManager(layoutManager);
        binding.recyclerPic.setAdapter(adapter);

        TypedArray imgs = getResources().obtainTypedArray(R.array.subs_scroll_img);
        List<Drawable> resImgList = new ArrayList<>();
        for (int i = 0; i < imgs.length(); i++) {
            resImgList.add(ContextCompat.getDrawable(this, imgs.getResourceId(i, -1)));
        }
        imgs.recycle();
        String[] stringArray = getResources().getStringArray(R.array.subs_scroll_title);
        SubsCycleAdapter subsCycleAdapter = new SubsCycleAdapter(this, resImgList, stringArray);
        binding.cycleRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        binding.cycleRecycler.setAdapter(subsCycleAdapter);

        showPage(layoutManager.f());
    }
}
