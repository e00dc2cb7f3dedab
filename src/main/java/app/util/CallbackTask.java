package app.util;

import androidx.annotation.Nullable;

import tasks.Task;

public abstract class CallbackTask implements Runnable {
    @Nullable
    public final Task<?> callback;

    public CallbackTask() {
        this.callback = null;
    }

    public CallbackTask(@Nullable Task<?> callback) {
        this.callback = callback;
    }

    public abstract void execute();

    @Nullable
    public final Task<?> getCallback() {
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
