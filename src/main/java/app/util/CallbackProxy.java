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
public final class CallbackProxy extends ProxyBase implements Callback2 {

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
    final Parcel data = obtainParcel();
    ParcelHelper.writeTyped(data, args);
    ParcelHelper.writeTyped(data, progress);
    sendTransaction(2, data);
  }

  @Override
  public final void onError(final Bundle args) throws RemoteException {
    final Parcel data = obtainParcel();
    ParcelHelper.writeTyped(data, args);
    sendTransaction(4, data);
  }

  @Override
  public final void onComplete(final Bundle result) throws RemoteException {
    final Parcel data = obtainParcel();
    ParcelHelper.writeTyped(data, result);
    sendTransaction(3, data);
  }
}
