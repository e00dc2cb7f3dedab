package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import util.StringDecoder;

public final class ServiceProxy extends RemoteProxy implements RemoteService {

    public ServiceProxy(IBinder remote) {
        super(remote, StringDecoder.decode(""));
    }

    @Override
    public final void sendEvent(String event, Bundle request, Bundle params, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(event);
        ParcelHelper.writeBundle(parcel, request);
        ParcelHelper.writeBundle(parcel, params);
        ParcelHelper.writeCallback(parcel, callback);
        transactAndRecycle(6, parcel);
    }

    @Override
    public final void sendRequest(String event, Bundle request, Bundle params, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(event);
        ParcelHelper.writeBundle(parcel, request);
        ParcelHelper.writeBundle(parcel, params);
        ParcelHelper.writeCallback(parcel, callback);
        transactAndRecycle(11, parcel);
    }

    @Override
    public final void sendBatch(String event, List<Bundle> requests, Bundle params, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(event);
        parcel.writeTypedList(requests);
        ParcelHelper.writeBundle(parcel, params);
        ParcelHelper.writeCallback(parcel, callback);
        transactAndRecycle(14, parcel);
    }

    @Override
    public final void sendAction(String event, Bundle request, Bundle params, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(event);
        ParcelHelper.writeBundle(parcel, request);
        ParcelHelper.writeBundle(parcel, params);
        ParcelHelper.writeCallback(parcel, callback);
        transactAndRecycle(7, parcel);
    }

    @Override
    public final void sendUpdate(String event, Bundle request, Bundle data, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(event);
        ParcelHelper.writeBundle(parcel, request);
        ParcelHelper.writeBundle(parcel, data);
        ParcelHelper.writeCallback(parcel, callback);
        transactAndRecycle(9, parcel);
    }

    @Override
    public final void sendNotify(String event, Bundle params, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(event);
        ParcelHelper.writeBundle(parcel, params);
        ParcelHelper.writeCallback(parcel, callback);
        transactAndRecycle(10, parcel);
    }

    @Override
    public final void sendCancel(String target, Bundle params, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(target);
        ParcelHelper.writeBundle(parcel, params);
        ParcelHelper.writeCallback(parcel, callback);
        transactAndRecycle(5, parcel);
    }
}
