package app.util;

public final class NoopSuppressionStrategy extends SuppressionStrategy {
  @Override
  public final void addSuppressed(final Throwable throwable, final Throwable suppressed) {}
}
