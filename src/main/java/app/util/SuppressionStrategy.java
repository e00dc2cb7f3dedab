package app.util;

/**
 * Strategy for attaching a suppressed exception to another one.
 */
@SuppressWarnings("OverridableMethodCallInConstructor")
public abstract class SuppressionStrategy {

  public abstract void addSuppressed(final Throwable throwable, final Throwable suppressed);

}
