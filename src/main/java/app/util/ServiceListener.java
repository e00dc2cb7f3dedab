package app.util;

/** Told by ServiceClient when its service's binder dies. */
public interface ServiceListener {
    void onDisconnected();
}
