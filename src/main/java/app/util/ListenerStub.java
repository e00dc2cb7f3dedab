package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util.StringDecoder;

/**
 * Base class for implementations of {@link Listener}.
 */
public abstract class ListenerStub extends RemoteStub implements Listener {

  /**
   * Construct the stub.
   */
  public ListenerStub() {
    super(StringDecoder.decode(""));
  }

  @Override
  public final boolean dispatchTransaction(final int code, final Parcel parcel) throws RemoteException {
    Callback2 listener = null;
    switch (code) {
      case 2: {
        final Bundle data = ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        final IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
          final IInterface local = binder.queryLocalInterface(StringDecoder.decode(""));
          listener = local instanceof Callback2 ? (Callback2) local : new CallbackProxy(binder);
        }
        deliverResult(data, listener);
        break;
      }
      case 3: {
        // the bundle precedes the binder in the parcel but is not passed on
        ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        final IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
          final IInterface local = binder.queryLocalInterface(StringDecoder.decode(""));
          listener = local instanceof Callback2 ? (Callback2) local : new CallbackProxy(binder);
        }
        setCallback(listener);
        break;
      }
      default:
        return false;
    }

    return true;
  }
}
