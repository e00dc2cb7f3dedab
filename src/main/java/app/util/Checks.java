package app.util;

import java.io.File;

import util.StringDecoder;

public final class Checks {

  /**
   * Derives a name from the file's name by stripping and replacing fixed parts of it.
   *
   * @throws IllegalArgumentException if the file name does not have the expected ending
   */
  public static String getFileBaseName(File input) {
    if (!input.getName().endsWith(StringDecoder.decode(""))) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    return input.getName().replaceFirst(StringDecoder.decode(""), "")
        .replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))
        .replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @param message the exception message to use if the check fails.
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> void checkNotNull(final T reference, final Object message) {
    if (reference == null) {
      throw new NullPointerException((String) message);
    }
  }

  /**
   * Ensures the truth of an expression.
   *
   * @param expression a boolean expression
   * @param errorMessage the exception message to use if the check fails
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(final boolean expression, final Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
