package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.c_2;

public interface PurchaseTokenListener {
    void onPurchaseToken(@NonNull c_2 billingResult, @NonNull String purchaseV2);
}
