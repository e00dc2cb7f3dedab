package app.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the suppressed exceptions of each throwable, keyed weakly by identity, apart from
 * {@link Throwable#addSuppressed(Throwable)}.
 *
 * @see SuppressionStrategy
 */
@SuppressWarnings("CheckReturnValue")
public final class SuppressionRegistry {
  public final ConcurrentHashMap<IdentityRef, List<Throwable>> suppressedByRef = new ConcurrentHashMap<>(16, 0.75f, 10);
  public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

  /**
   * Retrieves the registered suppressed exceptions, creating the list if needed.
   *
   * @param thrown the enclosing exception
   */
  public final List<Throwable> getSuppressedList(final Throwable thrown) {
    Reference<? extends Throwable> r;
    while ((r = referenceQueue.poll()) != null) {
      suppressedByRef.remove(r);
    }

    IdentityRef key = new IdentityRef(thrown, null);
    List<Throwable> t = suppressedByRef.get(key);
    if (t != null) {
      return t;
    }

    List<Throwable> newList = new Vector<>(2);
    List<Throwable> oldList = suppressedByRef.putIfAbsent(new IdentityRef(thrown, referenceQueue), newList);
    return oldList == null ? newList : oldList;
  }
}
