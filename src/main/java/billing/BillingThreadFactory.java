package billing;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util.StringDecoder;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCount;

    public BillingThreadFactory(b_2 billingClientImpl) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        int threadNumber = this.threadCount.getAndIncrement();
        thread.setName(new StringBuilder(30).append(StringDecoder.decode("")).append(threadNumber).toString());
        return thread;
    }
}
