package app.oblanex;

public final class DefaultStateHolder {

  public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();

  public static SingleThreadExecutorProvider getInstance() {
    return INSTANCE;
  }

}
