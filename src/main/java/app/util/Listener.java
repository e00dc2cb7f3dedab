package app.util;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives results and callbacks over binder.
 */
public interface Listener extends IInterface {

  void deliverResult(Bundle data, Callback2 listener) throws RemoteException;

  void setCallback(Callback2 listener) throws RemoteException;
}
