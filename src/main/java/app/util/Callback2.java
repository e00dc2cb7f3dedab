package app.util;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback interface passed to a {@link Listener}.
 */
public interface Callback2 extends IInterface {

  void onProgress(Bundle args, Bundle progress) throws RemoteException;

  void onError(Bundle args) throws RemoteException;

  void onComplete(Bundle result) throws RemoteException;
}
