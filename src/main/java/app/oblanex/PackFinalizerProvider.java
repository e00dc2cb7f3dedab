package app.oblanex;

import app.util.ObjectFactory;
import app.util.ProviderHelper;
import com.google.android.play.core.assetpacks.d;

public final class PackFinalizerProvider implements ObjectFactory {
  public final ObjectFactory<d> storageProvider;
  public final ObjectFactory<AssetPackService> serviceProvider;
  public final ObjectFactory<PackStateManager> cleanerProvider;
  public final ObjectFactory<java.util.concurrent.Executor> executorProvider;
  public final ObjectFactory<ProgressTracker> trackerProvider;

  public PackFinalizerProvider(
      ObjectFactory<d> storageProvider,
      ObjectFactory<AssetPackService> serviceProvider,
      ObjectFactory<PackStateManager> cleanerProvider,
      ObjectFactory<java.util.concurrent.Executor> executorProvider,
      ObjectFactory<ProgressTracker> trackerProvider) {
    this.storageProvider = storageProvider;
    this.serviceProvider = serviceProvider;
    this.cleanerProvider = cleanerProvider;
    this.executorProvider = executorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object create() {
    return new PackFinalizer((d)storageProvider.create(), ProviderHelper.toSupplier(serviceProvider), (PackStateManager)cleanerProvider.create(), ProviderHelper.toSupplier(executorProvider), (ProgressTracker)trackerProvider.create());
  }
}
