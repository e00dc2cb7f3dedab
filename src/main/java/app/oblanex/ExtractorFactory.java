package app.oblanex;

import com.google.android.play.core.assetpacks.d;

import app.util.ObjectFactory;
import app.util.ProviderHelper;

public final class ExtractorFactory implements ObjectFactory {

    public final ObjectFactory<d> dataSourceProvider;
    public final ObjectFactory<AssetPackService> serviceProvider;
    public final ObjectFactory<PackStateReceiver> fileStoreProvider;
    public final ObjectFactory<ProgressTracker> stateStoreProvider;

    public ExtractorFactory(ObjectFactory<d> dataSourceProvider,
                            ObjectFactory<AssetPackService> serviceProvider,
                            ObjectFactory<PackStateReceiver> fileStoreProvider,
                            ObjectFactory<ProgressTracker> stateStoreProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
        this.fileStoreProvider = fileStoreProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public final Object get() {
        return new PackExtractor2(
              (d) dataSourceProvider.get(),
              ProviderHelper.lazy(serviceProvider),
              ProviderHelper.lazy(fileStoreProvider),
              (ProgressTracker) stateStoreProvider.get());
    }
}
