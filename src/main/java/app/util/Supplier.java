package app.util;

/**
 * A minimal analog of the class in Java 8.
 */
public interface Supplier<T> {

  /**
   * Retrieves the instance.
   */
  T get();
}
