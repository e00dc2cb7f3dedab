package app.util;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteService extends IInterface {

    void sendEvent(String event, Bundle request, Bundle params, ResultCallback callback) throws RemoteException;

    void sendRequest(String event, Bundle request, Bundle params, ResultCallback callback) throws RemoteException;

    void sendBatch(String event, List<Bundle> requests, Bundle params, ResultCallback callback) throws RemoteException;

    void sendAction(String event, Bundle request, Bundle params, ResultCallback callback) throws RemoteException;

    void sendUpdate(String event, Bundle request, Bundle params, ResultCallback callback) throws RemoteException;

    void sendNotify(String event, Bundle params, ResultCallback callback) throws RemoteException;

    void sendCancel(String target, Bundle params, ResultCallback callback) throws RemoteException;
}
