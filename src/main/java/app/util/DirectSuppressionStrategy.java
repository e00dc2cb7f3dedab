package app.util;

public final class DirectSuppressionStrategy extends SuppressionStrategy {
  @Override
  public final void addSuppressed(final Throwable throwable, final Throwable suppressed) {
    throwable.addSuppressed(suppressed);
  }
}
