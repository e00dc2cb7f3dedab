package app.util;

import android.os.IBinder;
import android.os.IInterface;

import util.StringDecoder;

public abstract class ServiceStub extends RemoteStub implements RemoteService {

    protected ServiceStub() {
        super(null);
    }

    public static RemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface(StringDecoder.decode(""));
        return (iin instanceof RemoteService) ? (RemoteService) iin : new ServiceProxy(binder);
    }
}
