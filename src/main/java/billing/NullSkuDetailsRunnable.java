package billing;

import com.android.billingclient.api.g;

public final class NullSkuDetailsRunnable implements Runnable {
    public final SkuDetailsResponseListener listener;

    public NullSkuDetailsRunnable(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onSkuDetailsResponse(g.m, null);
    }
}
