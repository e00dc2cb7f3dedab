package app.util;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class EnqueueTask extends CallbackTask {

    public final ServiceClient owner;
    public final CallbackTask task;

    public EnqueueTask(ServiceClient owner, TaskCompletionSource<?> task, CallbackTask callbackTask) {
        super(task);
        this.owner = owner;
        this.task = callbackTask;
    }

    @Override
    public final void execute() {
        ServiceClient.connectAndRun(owner, task);
    }
}
