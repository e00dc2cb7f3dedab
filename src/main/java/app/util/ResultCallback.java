package app.util;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResultCallback extends IInterface {

    void onBundle(Bundle bundle) throws RemoteException;

    void onList(List<Bundle> list) throws RemoteException;

    void onPair(Bundle first, Bundle second) throws RemoteException;

    void onStarted(int eid, Bundle bundle) throws RemoteException;

    void onCode(int code) throws RemoteException;

    void onProgress(int progress) throws RemoteException;

    void onBundlePair(Bundle first, Bundle second) throws RemoteException;

    void onResult(Bundle bundle) throws RemoteException;

    void onClosed() throws RemoteException;

    void onPayload(Bundle bundle) throws RemoteException;

    void onHeader(Bundle bundle) throws RemoteException;

    void onUpdate(Bundle current, Bundle params) throws RemoteException;

    void onFinished() throws RemoteException;
}
