package util.concurrent;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts listeners to be run on an {@link Executor}.
 */
@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface ListenableFuture<V> extends Future<V> {

  /** Registers a listener to be run on the given executor. */
  void addListener(Runnable listener, Executor executor);
  
}
