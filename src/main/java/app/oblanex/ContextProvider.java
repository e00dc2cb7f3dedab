package app.oblanex;

import android.content.Context;
import app.util.AppUtils;
import app.util.ObjectFactory;

/** Provides an instance of {@link Context}. */
public final class ContextProvider implements ObjectFactory<Context> {

  public final AppContextHolder instance;

  public ContextProvider(AppContextHolder contextHolder) {
    this.instance = contextHolder;
  }

  public static Context provideContext(AppContextHolder instance) {
    return AppUtils.checkNotNullWithMessage(instance.getContext());
  }

  @Override
  public Context get() {
    return provideContext(instance);
  }
}
