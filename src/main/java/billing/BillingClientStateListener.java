package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.c_2;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull c_2 billingResult);

    void onServiceDisconnected();
}
