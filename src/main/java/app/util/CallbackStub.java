package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import util.StringDecoder;

public abstract class CallbackStub extends RemoteStub implements ResultCallback {

    public CallbackStub() {
        super(StringDecoder.decode(""));
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel parcel) throws RemoteException {
        switch (what) {
            case 7: {
                Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onBundle(bundle);
                return true;
            }
            case 5: {
                List<Bundle> list = parcel.createTypedArrayList(Bundle.CREATOR);
                onList(list);
                return true;
            }
            case 11: {
                Bundle bundle1 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onPair(bundle1, bundle2);
                return true;
            }
            case 2: {
                int n = parcel.readInt();
                Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onStarted(n, bundle);
                return true;
            }
            case 3: {
                int n = parcel.readInt();
                Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onCode(n);
                return true;
            }
            case 4: {
                int n = parcel.readInt();
                Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onProgress(n);
                return true;
            }
            case 12: {
                Bundle bundle1 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onBundlePair(bundle1, bundle2);
                return true;
            }
            case 6: {
                Bundle bundle1 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onResult(bundle1);
                return true;
            }
            case 14: {
                Bundle bundle1 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onClosed();
                return true;
            }
            case 8: {
                Bundle bundle1 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onPayload(bundle1);
                return true;
            }
            case 10: {
                Bundle bundle1 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onHeader(bundle1);
                return true;
            }
            case 13: {
                Bundle bundle1 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onUpdate(bundle1, bundle2);
                return true;
            }
            case 15: {
                Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onFinished();
                return true;
            }
        }
        return false;
    }
}
