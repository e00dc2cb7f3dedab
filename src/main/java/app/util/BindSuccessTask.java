package app.util;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class BindSuccessTask extends CallbackTask {

    public final ConnectionListener owner;
    public final IBinder binder;

    public BindSuccessTask(ConnectionListener owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceClient owner = this.owner.owner;
        ServiceClient.setService(owner, (IInterface) ServiceClient.getConverter(owner).asInterface(this.binder));
        ServiceClient.linkToDeath(this.owner.owner);
        ServiceClient.clearBound(this.owner.owner);
        for (Runnable task : (List<Runnable>) ServiceClient.getPendingTasks(this.owner.owner)) {
            task.run();
        }
        ServiceClient.getPendingTasks(this.owner.owner).clear();
    }
}
