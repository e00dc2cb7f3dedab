package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of the device's identifier service that IdentifierClient binds to, in the
 * form that AIDL gives: the client reads an id for a package and its signature through the proxy.
 */
public interface IdentifierService extends IInterface {

    String getId(String packageName, String signatureHash, String type) throws RemoteException;

    abstract class Stub extends Binder implements IdentifierService {

        static final String DESCRIPTOR = IdentifierService.class.getName();
        static final int TRANSACTION_GET_ID = IBinder.FIRST_CALL_TRANSACTION;

        public static IdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IdentifierService ? (IdentifierService) local : new Proxy(binder);
        }

        private static final class Proxy implements IdentifierService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId(String packageName, String signatureHash, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(signatureHash);
                    data.writeString(type);
                    remote.transact(TRANSACTION_GET_ID, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
