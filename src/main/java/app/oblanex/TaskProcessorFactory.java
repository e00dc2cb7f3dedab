package app.oblanex;

import app.util.ObjectFactory;
import app.util.ProviderHelper;

public final class TaskProcessorFactory implements ObjectFactory {

    public final ObjectFactory<PackStateManager> queueProvider;
    public final ObjectFactory<AssetPackService> serviceProvider;
    public final ObjectFactory<PackExtractor2> extractorProvider;
    public final ObjectFactory<PackExtractor> verifierProvider;
    public final ObjectFactory<PackInstaller> installerProvider;
    public final ObjectFactory<PackFinalizer> moveHandlerProvider;
    public final ObjectFactory<PackExtractor3> deleteHandlerProvider;
    public final ObjectFactory<PackTaskPicker> retryHandlerProvider;

    public TaskProcessorFactory(ObjectFactory<PackStateManager> queueProvider,
                                ObjectFactory<AssetPackService> serviceProvider,
                                ObjectFactory<PackExtractor2> extractorProvider,
                                ObjectFactory<PackExtractor> verifierProvider,
                                ObjectFactory<PackInstaller> installerProvider,
                                ObjectFactory<PackFinalizer> moveHandlerProvider,
                                ObjectFactory<PackExtractor3> deleteHandlerProvider,
                                ObjectFactory<PackTaskPicker> retryHandlerProvider) {
        this.queueProvider = queueProvider;
        this.serviceProvider = serviceProvider;
        this.extractorProvider = extractorProvider;
        this.verifierProvider = verifierProvider;
        this.installerProvider = installerProvider;
        this.moveHandlerProvider = moveHandlerProvider;
        this.deleteHandlerProvider = deleteHandlerProvider;
        this.retryHandlerProvider = retryHandlerProvider;
    }

    @Override
    public final Object get() {
        return new TaskQueueProcessor(
              (PackStateManager) queueProvider.get(),
              ProviderHelper.lazy(serviceProvider),
              (PackExtractor2) extractorProvider.get(),
              (PackExtractor) verifierProvider.get(),
              (PackInstaller) installerProvider.get(),
              (PackFinalizer) moveHandlerProvider.get(),
              (PackExtractor3) deleteHandlerProvider.get(),
              (PackTaskPicker) retryHandlerProvider.get());
    }
}
