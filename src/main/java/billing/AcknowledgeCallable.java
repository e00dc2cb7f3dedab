package billing;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class AcknowledgeCallable implements Callable {
    public final b_2 client;
    public final AcknowledgeParams params;
    public final PurchaseTokenListener listener;

    public AcknowledgeCallable(b_2 client, AcknowledgeParams params, PurchaseTokenListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.C(params, listener);
        return null;
    }
}
