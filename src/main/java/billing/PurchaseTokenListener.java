package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

public interface PurchaseTokenListener {
    void onPurchaseToken(@NonNull BillingResult billingResult, @NonNull String purchaseV2);
}
