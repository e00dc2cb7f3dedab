package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.c_2;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull c_2 billingResult);
}
