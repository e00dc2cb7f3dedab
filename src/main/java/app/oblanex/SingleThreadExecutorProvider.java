package app.oblanex;

import app.util.AppUtils;
import app.util.ObjectFactory;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements ObjectFactory {
  public static Executor createExecutor() {
    return AppUtils.checkNotNullWithMessage(
        Executors.newSingleThreadExecutor(AssetPackThreadFactory.INSTANCE));
  }

  @Override
  public Object get() {
    return createExecutor();
  }
}
