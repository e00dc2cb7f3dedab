package app.util;

import util.StringDecoder;

public final class ReflectiveSuppressionStrategy extends SuppressionStrategy {
  public final SuppressionRegistry suppressions = new SuppressionRegistry();

  @Override
  public final void addSuppressed(final Throwable throwable, final Throwable suppressed) {
    if (suppressed == throwable) {
      throw new IllegalArgumentException(StringDecoder.decode(""), suppressed);
    }
    if (suppressed == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    suppressions.getSuppressedList(throwable).add(suppressed);
  }
}
