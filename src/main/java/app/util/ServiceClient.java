package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.tasks.TaskCompletionSource;
import util.StringDecoder;

public final class ServiceClient<T extends IInterface> {
    public boolean bound;
    public final Context context;
    public final Intent bindIntent;
    public final BinderConverter<T> converter;
    public final IBinder.DeathRecipient deathRecipient = this::onBinderDied;
    public final WeakReference<ServiceListener> listenerRef;
    public final Logger logger;
    public final String name;
    public final List<CallbackTask> pendingTasks = new ArrayList<>();
    public static final Map<String, Handler> handlerMap = new HashMap<>();
    @Nullable
    public ServiceConnection serviceConnection;
    @Nullable
    public T service;

    public ServiceClient(Context context, Logger logger, String name, Intent bindIntent, BinderConverter<T> converter) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.bindIntent = bindIntent;
        this.converter = converter;
        listenerRef = new WeakReference<>(null);
    }

    // Binds on first use; tasks arriving while binding is in progress are queued until connected.
    public static void connectAndRun(ServiceClient client, CallbackTask callbackTask) {
        if (client.service == null && !client.bound) {
            client.logger.logInfo(StringDecoder.decode(""));
            client.pendingTasks.add(callbackTask);
            client.serviceConnection = new ConnectionListener(client);
            client.bound = true;
            if (!client.context.bindService(client.bindIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                client.logger.logInfo(StringDecoder.decode(""));
                client.bound = false;
                int n = client.pendingTasks.size();
                for (int i = 0; i < n; i++) {
                    TaskCompletionSource<?> call = ((CallbackTask) client.pendingTasks.get(i)).getCallback();
                    if (call != null) {
                        call.setException(new ServiceUnavailableException());
                    }
                }
                client.pendingTasks.clear();
            }
            return;
        } else if (client.bound) {
            client.logger.logInfo(StringDecoder.decode(""));
            client.pendingTasks.add(callbackTask);
            return;
        }
        callbackTask.run();
    }

    public final void enqueueWithListener(final CallbackTask task) {
        postToHandler(new EnqueueTask(this, task.getCallback(), task));
    }

    @Nullable
    public final T getService() {
        return service;
    }

    public final void onBinderDied() {
        logger.logInfo(StringDecoder.decode(""));
        ServiceListener listener = listenerRef.get();
        if (listener == null) {
            logger.logInfo(StringDecoder.decode(""), name);
            int n = pendingTasks.size();
            for (int i = 0; i < n; i++) {
                TaskCompletionSource<?> call = pendingTasks.get(i).getCallback();
                if (call != null) {
                    call.setException(Build.VERSION.SDK_INT < 15 ? new RemoteException() : new RemoteException(name + StringDecoder.decode("")));
                }
            }
            pendingTasks.clear();
            return;
        }
        logger.logInfo(StringDecoder.decode(""));
        listener.onDisconnected();
    }

    // One background handler thread per service name, shared across clients.
    public final void postToHandler(CallbackTask task) {
        Handler handler;
        synchronized (handlerMap) {
            if (handlerMap.containsKey(name) == Boolean.FALSE) {
                HandlerThread thread = new HandlerThread(name, Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                handlerMap.put(name, new Handler(thread.getLooper()));
            }
            handler = handlerMap.get(name);
        }
        handler.post(task);
    }

    public final void unbind() {
        postToHandler(new UnbindTask(this));
    }

    public static ServiceConnection getServiceConnection(ServiceClient client) {
        return client.serviceConnection;
    }

    public static IInterface getServiceOf(ServiceClient client) {
        return client.service;
    }

    public static void clearBound(ServiceClient client) {
        client.bound = false;
    }

    public static void linkToDeath(ServiceClient client) {
        client.logger.logInfo(StringDecoder.decode(""));
        try {
            client.service.asBinder().linkToDeath(client.deathRecipient, 0);
        } catch (RemoteException e) {
            client.logger.logErrorWithThrowable(e, StringDecoder.decode(""));
        }
    }

    public static void unlinkToDeath(ServiceClient client) {
        client.logger.logInfo(StringDecoder.decode(""));
        client.service.asBinder().unlinkToDeath(client.deathRecipient, 0);
    }

    public static void setService(ServiceClient client, IInterface service) {
        client.service = service;
    }

    public static void clearServiceConnection(ServiceClient client) {
        client.serviceConnection = null;
    }

    public static BinderConverter getConverter(ServiceClient client) {
        return client.converter;
    }

    public static Context getContext(ServiceClient client) {
        return client.context;
    }

    public static Logger getLogger(ServiceClient client) {
        return client.logger;
    }

    public static void postTask(ServiceClient client, CallbackTask task) {
        client.postToHandler(task);
    }

    public static List getPendingTasks(ServiceClient client) {
        return client.pendingTasks;
    }
}
