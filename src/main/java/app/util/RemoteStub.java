package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int what, Parcel parcel) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int what, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // System transactions go to Binder first; user calls must carry our interface token.
        if (what > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(what, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(what, parcel);
    }
}
