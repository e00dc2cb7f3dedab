package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import util.StringDecoder;

public final class ConnectionListener implements ServiceConnection {
    public final ServiceClient owner;

    public ConnectionListener(ServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName cn, IBinder binder) {
        ServiceClient.getLogger(owner).logInfo(StringDecoder.decode(""), cn);
        ServiceClient.postTask(owner, new BindSuccessTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName cn) {
        ServiceClient.getLogger(owner).logInfo(StringDecoder.decode(""), cn);
        ServiceClient.postTask(owner, new DisconnectTask(this));
    }
}
