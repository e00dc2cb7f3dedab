package app.oblanex;

import android.content.Context;
import app.util.ObjectFactory;

public final class AppVersionProviderFactory implements ObjectFactory {
  public final ObjectFactory<Context> contextProvider;

   public AppVersionProviderFactory(ObjectFactory<Context> provider) {
    this.contextProvider = provider;
  }

  @Override
  public Object get() {
    return new AppVersionProvider(((ContextProvider)contextProvider).get());
  }
}
