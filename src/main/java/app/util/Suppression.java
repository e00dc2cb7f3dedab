package app.util;

import android.os.Build;

import java.io.PrintStream;
import java.lang.reflect.Field;

import util.StringDecoder;

/**
 * Adds suppressed exceptions using a strategy chosen for the running platform.
 */
public final class Suppression {

  public static final SuppressionStrategy strategy;

  static {
    Integer sdkInt = null;
    SuppressionStrategy s;
    try {
      try {
        // check api level
        Class<?> buildVersion = Class.forName(StringDecoder.decode(""));
        Field sdk = buildVersion.getField(StringDecoder.decode(""));
        sdkInt = (Integer) sdk.get(null);
      } catch (Exception ex) {
        System.err.println(StringDecoder.decode(""));
        ex.printStackTrace(System.err);
      }

      if (sdkInt != null && sdkInt >= Build.VERSION_CODES.KITKAT) {
        // 19
        s = new DirectSuppressionStrategy();
      } else if (Boolean.getBoolean(StringDecoder.decode(""))) {
        s = new NoopSuppressionStrategy();
      } else {
        s = new ReflectiveSuppressionStrategy();
      }
    } catch (Throwable t) {
      PrintStream ps = System.err;
      String clsName = NoopSuppressionStrategy.class.getName();
      String sb = StringDecoder.decode("") +
          clsName +
          StringDecoder.decode("");
      ps.println(sb);

      t.printStackTrace(System.err);
      s = new NoopSuppressionStrategy();
    }

    strategy = s;

    if (sdkInt != null) {
      sdkInt.intValue();
    }
  }

  /**
   * Helper method to add a suppressed throwable to a throwable.
   */
  public static void addSuppressed(final Throwable throwable, final Throwable suppressed) {
    strategy.addSuppressed(throwable, suppressed);
  }
}
