package billing;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class ConsumeCallable implements Callable {
    public final b_2 client;
    public final ConsumeParams params;
    public final ConsumeResponseListener listener;

    public ConsumeCallable(b_2 client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.B(params, listener);
        return null;
    }
}
