package billing;

import com.android.billingclient.api.g;

public final class AcknowledgeRunnable implements Runnable {
    public final PurchaseTokenListener listener;
    public final AcknowledgeParams params;

    public AcknowledgeRunnable(PurchaseTokenListener listener, AcknowledgeParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        this.listener.onPurchaseToken(g.m, this.params.getToken());
    }
}
