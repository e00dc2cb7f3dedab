package app.util;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CallbackTask implements Runnable {
    @Nullable
    public final TaskCompletionSource<?> callback;

    public CallbackTask() {
        this.callback = null;
    }

    public CallbackTask(@Nullable TaskCompletionSource<?> callback) {
        this.callback = callback;
    }

    public abstract void execute();

    @Nullable
    public final TaskCompletionSource<?> getCallback() {
        return callback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception ex) {
            if (callback != null) {
                callback.setException(ex);
            }
        }
    }
}
