package app.util;

import android.os.IBinder;

public interface BinderConverter<T> {
    T asInterface(IBinder binder);
}
