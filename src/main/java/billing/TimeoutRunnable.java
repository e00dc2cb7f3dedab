package billing;

import com.google.android.gms.internal.play_billing.zza;

import java.util.concurrent.Future;

import util.StringDecoder;

public final class TimeoutRunnable implements Runnable {
    public final Future future;
    public final Runnable runnable;

    public TimeoutRunnable(Future future, Runnable runnable) {
        this.future = future;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Future future = this.future;
        Runnable runnable = this.runnable;
        if (!future.isDone() && !future.isCancelled()) {
            future.cancel(true);
            zza.zzk(StringDecoder.decode(""), StringDecoder.decode(""));
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
