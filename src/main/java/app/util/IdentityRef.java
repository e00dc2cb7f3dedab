package app.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a throwable that is compared by identity.
 */
@SuppressWarnings("CheckReturnValue")
public final class IdentityRef extends WeakReference<Throwable> {
  public final int identityHash;

  /**
   * Primes the identity hash.
   *
   * @param ref the reference
   * @param registry the queue the reference is registered with, or null
   */
  public IdentityRef(final Throwable ref, final ReferenceQueue<Throwable> registry) {
    super(ref, registry);
    this.identityHash = System.identityHashCode(ref);
  }

  @Override
  public final boolean equals(final Object o) {
    if (o != null && o.getClass() == IdentityRef.class) {
      if (this == o) {
        return true;
      }
      IdentityRef other = (IdentityRef) o;
      return identityHash == other.identityHash && get() == other.get();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }
}
