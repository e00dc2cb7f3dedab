package app.oblanex;

public final class ExecutorModule {
  public final static ExecutorProvider instance = new ExecutorProvider();

  /** Returns a factory that creates instances of {@code Executor}. */

  public static ExecutorProvider getInstance() {
    return instance;
  }
}
