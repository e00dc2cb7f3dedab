package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.StringDecoder;

/**
 * Proxy for a remote {@link Callback2}.
 */
@SuppressWarnings("unused")
public final class CallbackProxy extends RemoteProxy implements Callback2 {

  /**
   * Creates the proxy.
   *
   * @param remote the remote binder
   */
  public CallbackProxy(final IBinder remote) {
    super(remote, StringDecoder.decode(""));
  }

  @Override
  public final void onProgress(final Bundle args, final Bundle progress) throws RemoteException {
    final Parcel data = obtainRequestParcel();
    ParcelHelper.writeTyped(data, args);
    ParcelHelper.writeTyped(data, progress);
    transactAndRecycle(2, data);
  }

  @Override
  public final void onError(final Bundle args) throws RemoteException {
    final Parcel data = obtainRequestParcel();
    ParcelHelper.writeTyped(data, args);
    transactAndRecycle(4, data);
  }

  @Override
  public final void onComplete(final Bundle result) throws RemoteException {
    final Parcel data = obtainRequestParcel();
    ParcelHelper.writeTyped(data, result);
    transactAndRecycle(3, data);
  }
}
