package billing;

import com.android.billingclient.api.g;
import com.google.android.gms.internal.play_billing.zzp;

public final class PurchaseHistoryRunnable implements Runnable {
    public final PurchasesResponseListener listener;

    public PurchaseHistoryRunnable(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onPurchasesResponse(g.m, zzp.zzg());
    }
}
