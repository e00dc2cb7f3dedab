package billing;

import com.android.billingclient.api.b_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsCallable implements Callable {
    public final b_2 client;
    public final String sku;
    public final List skus;
    public final SkuDetailsResponseListener listener;

    public SkuDetailsCallable(b_2 client, String sku, List skus, String type, SkuDetailsResponseListener listener) {
        this.client = client;
        this.sku = sku;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.D(this.sku, this.skus, null, this.listener);
        return null;
    }
}
