package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.collections.CollectionsKt;

import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util2.PrefsHelper;

import kotlin.text.StringsKt;

import util.StringDecoder;

/**
 * Wraps one BillingClient. At most one purchase flow runs at a time, tracked by flowType. Results
 * arrive through onPurchasesUpdated and are routed by flowType; with no flow running they go to
 * processPurchases. The shared instance lives in the static field and is normally created by
 * Companion.init.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public final BillingClient billingClient;
    // 0: no purchase flow running, 1: flow started from inAppItems, 2: flow started from subItems
    public int flowType;
    public PurchaseListener purchaseListener;
    public final List<PackageInfo2> inAppItems = new ArrayList();
    public final MutableLiveData<List<PackageInfo2>> inAppItemsLive = new MutableLiveData<>();
    public final List<PackageInfo2> subItems = new ArrayList();
    public final MutableLiveData<List<PackageInfo2>> subItemsLive = new MutableLiveData<>();
    public final long connectDelayMs;
    public int retryCount;
    public boolean purchased;
    /**
     * Replaced on every Companion.init call. The entry points create it with a 5000 ms delay if it
     * is still null.
     */
    public static BillingManager instance;
    /**
     * Static and only ever appended to, so calling init twice leaves duplicate ids in these lists.
     */
    public static List<String> inAppSkuIds = new ArrayList();
    public static List<String> subSkuIds = new ArrayList();
    public static String purchaseDateKey = StringDecoder.decode("");
    public final String defaultErrorMessage = StringDecoder.decode("");
    public static final Companion Companion = new Companion(null);

    public interface PurchaseListener {
        void onWaiting();

        void onSubPurchaseSuccess(String productId, String orderId, String currency, double price);

        void onShowLoading();

        void onPurchaseError(String str, String str2);

        void onInAppPurchaseSuccess(String productId, String orderId, String currency, double price, Purchase purchase);

        // Holder of the default onInAppPurchaseSuccess implementation, which does nothing.
        final class Defaults {
            public static void onInAppPurchaseSuccess(PurchaseListener listener, String productId, String orderId, String currency, double price, Purchase purchase) {
            }
        }
    }

    /**
     * The delay is clamped to 5000..10000 ms before use. For example, 3000 becomes 5000, 7000
     * stays 7000 and 20000 becomes 10000.
     */
    public static final void init(Context context, String[] inAppProductIds, String[] subProductIds, long connectDelay) {
        Companion.init(context, inAppProductIds, subProductIds, connectDelay);
    }

    /**
     * Works on the static instance, not on this, and only accepts ids from subSkuIds. An unknown
     * id is reported with both error arguments null. A call made while a flow is running is
     * dropped without any callback.
     */
    public final void startPurchase(String productId, Activity activity, PurchaseListener purchaseListener) {
        if (instance == null) {
            instance = new BillingManager(activity, 5000L);
        }
        BillingManager billingManager = instance;
        // Guards against overlapping flows, since each handler returns flowType to 0 when it
        // finishes.
        if (!(billingManager.flowType == 0)) {
            return;
        }
        if (!subSkuIds.contains(productId)) {
            purchaseListener.onPurchaseError(null, null);
            return;
        }
        BillingManager billingManager2 = instance;
        billingManager2.startSubPurchase(productId, activity, purchaseListener, StringDecoder.decode(""), false);
    }

    /**
     * showLoading also marks the second attempt. On the first miss, details are requested and the
     * call is retried once after connectDelayMs with showLoading true. A miss on that retry
     * reports the default error.
     */
    public final void startPurchaseFlow(String productId, Activity activity, PurchaseListener purchaseListener, boolean showLoading) {
        for (PackageInfo2 item : inAppItems) {
            if (Intrinsics.areEqual(item.getSkuId(), productId) && item.getSkuDetails() != null) {
                if (showLoading) {
                    purchaseListener.onShowLoading();
                }
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                SkuDetails detail = item.getSkuDetails();
                BillingFlowParams.Builder paramsBuilder = builder.setSkuDetails(detail);
                BillingResult result = this.billingClient.launchBillingFlow(activity, paramsBuilder.build());
                int responseCode = result.getResponseCode();
                // The listener is stored only when the launch succeeds. On failure it is told at
                // once and flowType stays 0.
                if (isOkResponse(responseCode)) {
                    this.flowType = 1;
                    this.purchaseListener = purchaseListener;
                    return;
                }
                this.flowType = 0;
                purchaseListener.onPurchaseError(getFlowErrorMessage(responseCode), getResponseCodeMessage(responseCode));
                return;
            }
        }
        // Both lists are reloaded because the product's details may not have arrived yet. The
        // retry below only succeeds if they land within connectDelayMs.
        loadInAppDetails();
        loadSubDetails();
        if (!showLoading) {
            BillingManager billingManager = this;
            new Handler(Looper.getMainLooper()).postDelayed(() -> retryPurchase(billingManager, productId, activity, purchaseListener), this.connectDelayMs);
            purchaseListener.onWaiting();
            return;
        }
        this.flowType = 0;
        purchaseListener.onShowLoading();
        purchaseListener.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
    }

    public static final void retryPurchase(BillingManager billingManager, String productId, Activity activity, PurchaseListener purchaseListener) {
        billingManager.startPurchaseFlow(productId, activity, purchaseListener, true);
    }

    // Handles purchases that arrive outside a running purchase flow or from a purchase query.
    public final void processPurchases(final List<? extends Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().isEmpty() || purchase.getPurchaseState() != 1) {
                continue;
            }
            // The acknowledge call and the date write sit inside the id loop, so they run once per
            // configured in-app id, not only for the matching one. purchased is never reset here,
            // so once it is set the date keeps being stored.
            for (String id : inAppSkuIds) {
                if (Intrinsics.areEqual(purchase.getSkus().get(0), id)) {
                    this.purchased = true;
                }
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
                    this.billingClient.acknowledgePurchase(paramsBuilder.build(), responseResult -> onRestoredPurchaseAcknowledged(responseResult));
                }
                // Stores the formatted current time when purchased is set, and an empty string
                // otherwise. Companion.isPurchased compares this stored value with the current
                // time formatted the same way.
                String dateTime = this.purchased ? TimeUtils.date2String(TimeUtils.millis2Date(System.currentTimeMillis()), StringDecoder.decode("")) : "";
                PrefsHelper.putString(purchaseDateKey, dateTime);
            }
            // Subscription-list purchases are consumed, not acknowledged, mirroring
            // handleInAppPurchase.
            for (String id2 : subSkuIds) {
                if (Intrinsics.areEqual(purchase.getSkus().get(0), id2)) {
                    ConsumeParams.Builder paramsBuilder = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
                    this.billingClient.consumeAsync(paramsBuilder.build(), (responseResult, token) -> onRestoredPurchaseConsumed(responseResult, token));
                }
            }
        }
    }

    /**
     * The acknowledge and consume callbacks below ignore their results, so a failed acknowledge or
     * consume is not retried here.
     */
    public static final void onFlowPurchaseConsumed(BillingResult responseResult, String token) {
    }

    public static final void onRestoredPurchaseAcknowledged(BillingResult responseResult) {
    }

    public static final void onRestoredPurchaseConsumed(BillingResult responseResult, String token) {
    }

    public static final void onFlowPurchaseAcknowledged(BillingResult responseResult) {
    }

    public static final List getSubItems(BillingManager billingManager) {
        return billingManager.subItems;
    }

    public static final List<String> getSubSkuIds() {
        return subSkuIds;
    }

    public static final MutableLiveData getSubItemsLive(BillingManager billingManager) {
        return billingManager.subItemsLive;
    }

    public static final MutableLiveData getInAppItemsLive(BillingManager billingManager) {
        return billingManager.inAppItemsLive;
    }

    public static final List getInAppItems(BillingManager billingManager) {
        return billingManager.inAppItems;
    }

    public static final List<String> getInAppSkuIds() {
        return inAppSkuIds;
    }

    public static final String getPurchaseDateKey() {
        return purchaseDateKey;
    }

    public static final int getRetryCount(BillingManager billingManager) {
        return billingManager.retryCount;
    }

    public static final BillingClient getBillingClient(BillingManager billingManager) {
        return billingManager.billingClient;
    }

    public static final int getFlowType(BillingManager billingManager) {
        return billingManager.flowType;
    }

    public static final boolean isPurchased(BillingManager billingManager) {
        return billingManager.purchased;
    }

    public static final boolean isResponseOk(BillingManager billingManager, int code) {
        return billingManager.isOkResponse(code);
    }

    public static final void startPurchaseFlowStatic(BillingManager billingManager, String productId, Activity activity, PurchaseListener purchaseListener, boolean showLoading) {
        billingManager.startPurchaseFlow(productId, activity, purchaseListener, showLoading);
    }

    /**
     * The listener is registered before connecting, so purchase updates always reach
     * onPurchasesUpdated. enablePendingPurchases is required by the library when building the
     * client.
     */
    public BillingManager(Context context, long connectDelayMs) {
        BillingClient billingConnection = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        this.billingClient = billingConnection;
        this.connectDelayMs = connectDelayMs;
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (!BillingManager.this.isOkResponse(responseCode)) {
                    BillingManager billingManager = BillingManager.this;
                    // retryCount is shared by setup failures and disconnects and is never reset
                    // here, so at most 10 reconnect attempts happen over the object's lifetime.
                    // setRetryCount is the only way to allow more.
                    billingManager.retryCount += 1;
                    if (BillingManager.this.retryCount <= 10) {
                        try {
                            BillingManager.this.billingClient.startConnection(this);
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    }
                } else {
                    // Goes through the static instance, not this, so it does nothing while
                    // instance is null.
                    Companion.refreshPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                BillingManager billingManager = BillingManager.this;
                billingManager.retryCount += 1;
                if (BillingManager.this.retryCount <= 10) {
                    try {
                        BillingManager.this.billingClient.startConnection(this);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    public static final BillingManager getInstance() {
        return instance;
    }

    public final String getFlowErrorMessage(int responseCode) {
        // Response code 1 is USER_CANCELED and gets its own message. Every other code gets the
        // default one.
        return responseCode == 1 ? StringDecoder.decode("") : defaultErrorMessage;
    }

    /**
     * Cases -3..8 follow BillingClient.BillingResponseCode. Any other code falls through to
     * default.
     */
    public final String getResponseCodeMessage(int responseCode) {
        switch (responseCode) {
            case -3:
                return StringDecoder.decode("");
            case -2:
                return StringDecoder.decode("");
            case -1:
                return StringDecoder.decode("");
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
            case 7:
                return StringDecoder.decode("");
            case 8:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }

    /**
     * 0 is BillingResponseCode.OK.
     */
    public final boolean isOkResponse(int code) {
        return code == 0;
    }

    /**
     * oldSku is passed along to the retry but is not read. Unlike startPurchaseFlow, this method
     * does not reload details before retrying, so the retry finds the item only if subItems was
     * filled in the meantime.
     */
    public final void startSubPurchase(String productId, Activity activity, PurchaseListener purchaseListener, String oldSku, boolean showLoading) {
        for (PackageInfo2 item : subItems) {
            if (Intrinsics.areEqual(item.getSkuId(), productId) && item.getSkuDetails() != null) {
                if (showLoading) {
                    purchaseListener.onShowLoading();
                }
                BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
                SkuDetails skuDetails = item.getSkuDetails();
                BillingFlowParams.Builder builderWithDetails = paramsBuilder.setSkuDetails(skuDetails);
                BillingResult responseResult = this.billingClient.launchBillingFlow(activity, builderWithDetails.build());
                int code = responseResult.getResponseCode();
                if (isOkResponse(code)) {
                    // flowType 2 makes dispatchPurchasesUpdate route the result to
                    // handleInAppPurchase, which looks up details in subItems.
                    this.flowType = 2;
                    this.purchaseListener = purchaseListener;
                } else {
                    this.flowType = 0;
                    purchaseListener.onPurchaseError(getFlowErrorMessage(code), getResponseCodeMessage(code));
                }
                return;
            }
        }
        if (!showLoading) {
            BillingManager billingManager = this;
            new Handler(Looper.getMainLooper()).postDelayed(() -> retrySubPurchase(billingManager, productId, activity, purchaseListener, oldSku), this.connectDelayMs);
            purchaseListener.onWaiting();
            return;
        }
        this.flowType = 0;
        purchaseListener.onShowLoading();
        purchaseListener.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
    }

    public static final void retrySubPurchase(BillingManager billingManager, String productId, Activity activity, PurchaseListener purchaseListener, String oldSku) {
        billingManager.startSubPurchase(productId, activity, purchaseListener, oldSku, true);
    }

    public final void loadSubDetails() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(subSkuIds).setType(StringDecoder.decode(""));
        BillingManager billingManager = this;
        this.billingClient.querySkuDetailsAsync(builder.build(), (responseResult, skuDetailsList) -> onSubDetailsLoaded(billingManager, responseResult, skuDetailsList));
    }

    /**
     * Items are added only if their sku is not already present, and the list is never cleared, so
     * stale details stay. LiveData is given the same list instance each time. A null list, which
     * comes with an error result, leaves both the list and the LiveData untouched.
     */
    public static final void onSubDetailsLoaded(BillingManager billingManager, BillingResult responseResult, List skuDetailsList) {
        if (skuDetailsList != null) {
            for (SkuDetails it : (List<SkuDetails>) skuDetailsList) {
                if (it != null) {
                    boolean exists = false;
                    for (PackageInfo2 existingItem : billingManager.subItems) {
                        if (Intrinsics.areEqual(existingItem.getSkuId(), it.getSku())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        billingManager.subItems.add(new PackageInfo2(it));
                    }
                }
            }
            billingManager.subItemsLive.setValue(billingManager.subItems);
        }
    }

    public final void loadInAppDetails() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(inAppSkuIds).setType(StringDecoder.decode(""));
        BillingManager billingManager = this;
        this.billingClient.querySkuDetailsAsync(builder.build(), (responseResult, skuDetailsList) -> onInAppDetailsLoaded(billingManager, responseResult, skuDetailsList));
    }

    /**
     * Same merge rules as onSubDetailsLoaded, applied to inAppItems.
     */
    public static final void onInAppDetailsLoaded(BillingManager billingManager, BillingResult responseResult, List skuDetailsList) {
        if (skuDetailsList != null) {
            for (SkuDetails it : (List<SkuDetails>) skuDetailsList) {
                if (it != null) {
                    boolean exists = false;
                    for (PackageInfo2 existingItem : billingManager.inAppItems) {
                        if (Intrinsics.areEqual(existingItem.getSkuId(), it.getSku())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        billingManager.inAppItems.add(new PackageInfo2(it));
                    }
                }
            }
            billingManager.inAppItemsLive.setValue(billingManager.inAppItems);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult responseResult, List<Purchase> list) {
        BillingManager billingManager = this;
        // Posted to the main looper so that flowType, purchaseListener and the listener callbacks
        // are handled on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> dispatchPurchasesUpdate(billingManager, responseResult, list));
    }

    /**
     * Flow 1 was launched from inAppItems and handleSubPurchase resolves details from inAppItems.
     * Flow 2 was launched from subItems and handleInAppPurchase resolves from subItems. The
     * handler names do not match their routing, so keep the pairing intact when renaming.
     */
    public static final void dispatchPurchasesUpdate(BillingManager billingManager, BillingResult responseResult, List list) {
        int i = billingManager.flowType;
        if (i == 1) {
            billingManager.handleSubPurchase(responseResult, list);
        } else if (i == 2) {
            billingManager.handleInAppPurchase(responseResult, list);
        } else {
            billingManager.processPurchases(list);
        }
    }

    /**
     * Every exit path except a reported success resets flowType to 0, so the next purchase can
     * start.
     */
    public final void handleSubPurchase(final BillingResult responseResult, final List<? extends Purchase> purchases) {
        if (responseResult == null) {
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener = this.purchaseListener;
                purchaseListener.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
            }
            this.flowType = 0;
            return;
        }
        if (this.flowType == 0) {
            return;
        }
        int code = responseResult.getResponseCode();
        if (!isOkResponse(code)) {
            String error = getResponseCodeMessage(code);
            // The error text is compared case-insensitively with one specific decoded message. A
            // match is treated as owning the item: purchased is set and the date is stored before
            // the error is still reported.
            if (StringsKt.equals(error, StringDecoder.decode(""), true)) {
                this.purchased = true;
                String dateTime = TimeUtils.date2String(TimeUtils.millis2Date(System.currentTimeMillis()), StringDecoder.decode(""));
                PrefsHelper.putString(purchaseDateKey, dateTime);
            }
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener2 = this.purchaseListener;
                purchaseListener2.onPurchaseError(getFlowErrorMessage(code), error);
            }
            this.flowType = 0;
            return;
        }
        if (purchases == null) {
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener3 = this.purchaseListener;
                purchaseListener3.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
            }
            this.flowType = 0;
            return;
        }
        for (Purchase purchase : purchases) {
            // purchased is never cleared before this loop. A success from an earlier flow
            // therefore suppresses the final error below, even if this list holds no completed
            // purchase.
            if (!purchase.getSkus().isEmpty() && purchase.getPurchaseState() == 1) {
                this.purchased = true;
                SkuDetails currentDetail = null;
                for (PackageInfo2 item : this.inAppItems) {
                    if (StringsKt.equals(item.getSkuId(), purchase.getSkus().get(0), true)) {
                        currentDetail = item.getSkuDetails();
                        break;
                    }
                }
                // Only in-app ids are acknowledged, and only if not already acknowledged. This
                // runs before the detail check, so it happens even when an error is reported next.
                if (inAppSkuIds.contains(purchase.getSkus().get(0)) && !purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
                    this.billingClient.acknowledgePurchase(paramsBuilder.build(), responseResult2 -> onFlowPurchaseAcknowledged(responseResult2));
                }
                if (this.purchaseListener != null) {
                    // Missing details end the whole loop, so later purchases in the same list are
                    // not handled.
                    if (currentDetail == null) {
                        PurchaseListener purchaseListener4 = this.purchaseListener;
                        purchaseListener4.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
                        this.flowType = 0;
                        return;
                    }
                    // Converts price micros to units. For example, 990000 micros gives 0.99 in the
                    // product's currency.
                    double price = (currentDetail.getPriceAmountMicros() * 1.0d) / 1000000;
                    ReCutEventUtil.logTempSubsString(currentDetail.getType(), currentDetail.zzc());
                    this.flowType = 0;
                    PurchaseListener purchaseListener5 = this.purchaseListener;
                    purchaseListener5.onSubPurchaseSuccess(currentDetail.getSku(), purchase.getOrderId(), currentDetail.getPriceCurrencyCode(), price);
                    String dateTime2 = TimeUtils.date2String(TimeUtils.millis2Date(System.currentTimeMillis()), StringDecoder.decode(""));
                    PrefsHelper.putString(purchaseDateKey, dateTime2);
                }
            }
        }
        if (!this.purchased) {
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener6 = this.purchaseListener;
                purchaseListener6.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
            }
            this.flowType = 0;
        }
    }

    /**
     * Handles flows started from subItems. Completed purchases are consumed and reported through
     * onInAppPurchaseSuccess.
     */
    public final void handleInAppPurchase(final BillingResult responseResult, final List<? extends Purchase> purchases) {
        if (responseResult == null) {
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener = this.purchaseListener;
                purchaseListener.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
            }
            this.flowType = 0;
            return;
        }
        if (this.flowType == 0) {
            return;
        }
        int code = responseResult.getResponseCode();
        if (!isOkResponse(code)) {
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener2 = this.purchaseListener;
                // Unlike handleSubPurchase, the second argument is the raw code as text, not the
                // mapped message.
                purchaseListener2.onPurchaseError(getFlowErrorMessage(code), String.valueOf(code));
            }
            this.flowType = 0;
            return;
        }
        if (purchases == null) {
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener3 = this.purchaseListener;
                purchaseListener3.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
            }
            this.flowType = 0;
            return;
        }
        boolean isSubSuccess = false;
        for (Purchase purchase : purchases) {
            if (!purchase.getSkus().isEmpty() && purchase.getPurchaseState() == 1) {
                SkuDetails currentSubDetail = null;
                for (PackageInfo2 item : this.subItems) {
                    if (item != null && StringsKt.equals(item.getSkuId(), purchase.getSkus().get(0), true)) {
                        currentSubDetail = item.getSkuDetails();
                        break;
                    }
                }
                // The purchase is consumed before its details are checked, so it is consumed even
                // if an error is reported right after.
                ConsumeParams.Builder paramsBuilder = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
                this.billingClient.consumeAsync(paramsBuilder.build(), (responseResult2, token) -> onFlowPurchaseConsumed(responseResult2, token));
                if (this.purchaseListener != null) {
                    if (currentSubDetail == null) {
                        PurchaseListener purchaseListener4 = this.purchaseListener;
                        purchaseListener4.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
                        this.flowType = 0;
                        return;
                    }
                    this.flowType = 0;
                    double price = (currentSubDetail.getPriceAmountMicros() * 1.0d) / 1000000;
                    PurchaseListener purchaseListener5 = this.purchaseListener;
                    purchaseListener5.onInAppPurchaseSuccess(currentSubDetail.getSku(), purchase.getOrderId(), currentSubDetail.getPriceCurrencyCode(), price, purchase);
                }
                // Set even when no listener is stored, so the trailing error is skipped in that
                // case.
                isSubSuccess = true;
            }
        }
        if (!isSubSuccess) {
            if (this.purchaseListener != null) {
                PurchaseListener purchaseListener6 = this.purchaseListener;
                purchaseListener6.onPurchaseError(this.defaultErrorMessage, StringDecoder.decode(""));
            }
            this.flowType = 0;
        }
    }

    public static final void setInstance(BillingManager billingManager) {
        instance = billingManager;
    }

    /**
     * Skipped while a flow is running, so restored purchases cannot race with the flow handler.
     * Both queries feed processPurchases, so their order does not matter.
     */
    public final void queryPurchases() {
        if (this.flowType == 0) {
            BillingManager billingManager = this;
            this.billingClient.queryPurchasesAsync(StringDecoder.decode(""), (responseResult, list) -> onInAppPurchasesQueried(billingManager, responseResult, list));
            this.billingClient.queryPurchasesAsync(StringDecoder.decode(""), (responseResult, list) -> onSubPurchasesQueried(billingManager, responseResult, list));
        }
    }

    public static final void onInAppPurchasesQueried(BillingManager billingManager, BillingResult responseResult, List purchasesResult) {
        billingManager.processPurchases(purchasesResult);
    }

    public static final void onSubPurchasesQueried(BillingManager billingManager, BillingResult responseResult, List purchasesResult) {
        billingManager.processPurchases(purchasesResult);
    }

    public BillingManager(Context context, long connectDelayMs, DefaultConstructorMarker marker) {
        this(context, connectDelayMs);
    }

    public static final void reloadInApp(BillingManager billingManager) {
        billingManager.loadInAppDetails();
    }

    public static final void reloadSub(BillingManager billingManager) {
        billingManager.loadSubDetails();
    }

    public static final void setRetryCount(BillingManager billingManager, int count) {
        billingManager.retryCount = count;
    }

    public static final void restorePurchasesStatic(BillingManager billingManager) {
        billingManager.queryPurchases();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Ids are appended, not replaced. A new instance is built on every call, and the old
         * client is not ended here.
         */
        public final void init(Context context, String[] inAppProductIds, String[] subProductIds, long connectDelay) {
            if (inAppProductIds != null) {
                CollectionsKt.addAll(getInAppSkuIds(), inAppProductIds);
            }
            if (subProductIds != null) {
                CollectionsKt.addAll(getSubSkuIds(), subProductIds);
            }
            // 5000 and 10000 ms bound the delay before a purchase is retried after a details miss.
            BillingManager.instance = new BillingManager(context, Math.min(Math.max(5000L, connectDelay), 10000L), null);
        }

        /**
         * Reloads both detail lists and then restores owned purchases. It is called after every
         * successful setup.
         */
        public final void refreshPurchases() {
            if (BillingManager.instance != null) {
                BillingManager billingManager = BillingManager.instance;
                BillingManager.reloadInApp(billingManager);
                BillingManager billingManager2 = BillingManager.instance;
                BillingManager.reloadSub(billingManager2);
                BillingManager.Companion.restorePurchases();
            }
        }

        public final void restorePurchases() {
            if (BillingManager.instance != null) {
                BillingManager billingManager = BillingManager.instance;
                BillingManager.restorePurchasesStatic(billingManager);
            }
        }

        public final List<PackageInfo2> getItems() {
            List items;
            if (BillingManager.instance != null) {
                BillingManager billingManager = BillingManager.instance;
                items = BillingManager.getSubItems(billingManager);
            } else {
                items = null;
            }
            return items;
        }

        public final List<String> getSubSkuIds() {
            return BillingManager.getSubSkuIds();
        }

        public final MutableLiveData<List<PackageInfo2>> getSubItemsLive() {
            MutableLiveData mutableLiveData;
            if (BillingManager.instance != null) {
                BillingManager billingManager = BillingManager.instance;
                mutableLiveData = BillingManager.getSubItemsLive(billingManager);
            } else {
                mutableLiveData = null;
            }
            return mutableLiveData;
        }

        public final MutableLiveData<List<PackageInfo2>> getInAppItemsLive() {
            MutableLiveData mutableLiveData;
            if (BillingManager.instance != null) {
                BillingManager billingManager = BillingManager.instance;
                mutableLiveData = BillingManager.getInAppItemsLive(billingManager);
            } else {
                mutableLiveData = null;
            }
            return mutableLiveData;
        }

        public final List<PackageInfo2> getInAppItems() {
            List items;
            if (BillingManager.instance != null) {
                BillingManager billingManager = BillingManager.instance;
                items = BillingManager.getInAppItems(billingManager);
            } else {
                items = null;
            }
            return items;
        }

        public final List<String> getInAppSkuIds() {
            return BillingManager.getInAppSkuIds();
        }

        public final String getPurchaseDateKey() {
            return BillingManager.getPurchaseDateKey();
        }

        /**
         * When ReCutUtils.isGodBlessPCut() is true, its companion check decides alone. Otherwise
         * the in-memory flag wins. Failing that, the stored value counts only while it equals the
         * current time in the same format, so how long it lasts depends on that format.
         */
        public final boolean isPurchased() {
            if (ReCutUtils.isGodBlessPCut()) {
                return ReCutUtils.isGodBlessPCutPro();
            }
            if (BillingManager.instance != null) {
                BillingManager billingManager = BillingManager.instance;
                if (BillingManager.isPurchased(billingManager)) {
                    return true;
                }
            }
            String savedDate = PrefsHelper.getString(getPurchaseDateKey(), "");
            String currentDate = TimeUtils.date2String(TimeUtils.millis2Date(System.currentTimeMillis()), StringDecoder.decode(""));
            return !TextUtils.isEmpty(savedDate) && StringsKt.equals(savedDate, currentDate, true);
        }

        /**
         * The in-app entry point. It creates a missing instance with a 5000 ms delay, ignores
         * calls during a running flow, and reports unknown ids with null arguments. The first
         * attempt passes showLoading false so that one delayed retry is allowed.
         */
        public final void launchPurchase(String productId, Activity activity, PurchaseListener purchaseListener) {
            if (BillingManager.instance == null) {
                BillingManager.instance = new BillingManager(activity, 5000L, null);
            }
            BillingManager billingManager = BillingManager.instance;
            if (BillingManager.getFlowType(billingManager) != 0) {
                return;
            }
            List<String> inAppSkuIds = getInAppSkuIds();
            if (!inAppSkuIds.contains(productId)) {
                purchaseListener.onPurchaseError(null, null);
                return;
            }
            BillingManager billingManager2 = BillingManager.instance;
            BillingManager.startPurchaseFlowStatic(billingManager2, productId, activity, purchaseListener, false);
        }

        /**
         * Does nothing when init has not run, unlike launchPurchase, which creates the instance.
         */
        public final void startPurchase(String productId, Activity activity, PurchaseListener purchaseListener) {
            if (instance != null) {
                BillingManager billingManager = instance;
                billingManager.startPurchase(productId, activity, purchaseListener);
            }
        }
    }
}
