package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull BillingResult billingResult);
}
