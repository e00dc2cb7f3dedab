package billing;

import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class ServiceDisconnectCallable implements Callable {
    public final f_2 service;

    public ServiceDisconnectCallable(f_2 service) {
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        this.service.a();
        return null;
    }
}
