package billing;

import com.android.billingclient.api.g;

public final class ConsumeResponseRunnable implements Runnable {
    public final ConsumeResponseListener listener;

    public ConsumeResponseRunnable(ConsumeResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onConsumeResponse(g.m);
    }
}
