package app.oblanex;

import app.util.AppUtils;
import app.util.ObjectFactory;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider implements ObjectFactory {

  public static Executor createExecutor() {
    return AppUtils.checkNotNullWithMessage(Executors.newSingleThreadExecutor(AssetPackWorkerThreadFactory.INSTANCE));
  }

  @Override
  public Object get() {
    return createExecutor();
  }
}
