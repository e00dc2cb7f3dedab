package util.typed;

import java.util.concurrent.Executor;

public interface EventRegistry {

    /**
     * Registers a callback for the given type.
     */
    public <T> void register(Class<T> type, Executor executor, Callback<? super T> callback);

}
