package app.oblanex;

import android.content.Context;
import app.util.ObjectFactory;

public final class AssetPackManagerFactory implements ObjectFactory {
  public final ObjectFactory<Context> contextProvider;
  public final ObjectFactory<ProgressTracker> progressTrackerProvider;

  public AssetPackManagerFactory(
      ObjectFactory<Context> provider,
      ObjectFactory<ProgressTracker> provider2) {
    this.contextProvider = provider;
    this.progressTrackerProvider = provider2;
  }

  @Override
  public Object create() {

    return new AssetPackManager(
        ((ContextProvider)contextProvider).create(),
        progressTrackerProvider.create());
  }
}
