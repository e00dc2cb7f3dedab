package app.oblanex;

import android.content.Context;
import app.util.ObjectFactory;
import app.util.ProviderHelper;
import extraction.ExtractionOptions;
import java.util.concurrent.Executor;

public final class PackStateReceiverFactory implements ObjectFactory {

    public final ObjectFactory<Context> contextProvider;
    public final ObjectFactory<PackStateManager> cleanerProvider;
    public final ObjectFactory<TaskQueueProcessor> listenerProvider;
    public final ObjectFactory<AssetPackService> serviceProvider;
    public final ObjectFactory<ProgressTracker> progressTrackerProvider;
    public final ObjectFactory<NoOpIntentHandler> pendingIntentsProvider;
    public final ObjectFactory<ExtractionOptions> bundleHandlerProvider;
    public final ObjectFactory<Executor> executorProvider;
    public final ObjectFactory<Executor> mainExecutorProvider;

    public PackStateReceiverFactory(
            ObjectFactory<Context> contextProvider,
            ObjectFactory<PackStateManager> cleanerProvider,
            ObjectFactory<TaskQueueProcessor> listenerProvider,
            ObjectFactory<AssetPackService> serviceProvider,
            ObjectFactory<ProgressTracker> progressTrackerProvider,
            ObjectFactory<NoOpIntentHandler> pendingIntentsProvider,
            ObjectFactory<ExtractionOptions> bundleHandlerProvider,
            ObjectFactory<Executor> executorProvider,
            ObjectFactory<Executor> mainExecutorProvider) {
        this.contextProvider = contextProvider;
        this.cleanerProvider = cleanerProvider;
        this.listenerProvider = listenerProvider;
        this.serviceProvider = serviceProvider;
        this.progressTrackerProvider = progressTrackerProvider;
        this.pendingIntentsProvider = pendingIntentsProvider;
        this.bundleHandlerProvider = bundleHandlerProvider;
        this.executorProvider = executorProvider;
        this.mainExecutorProvider = mainExecutorProvider;
    }

    @Override
    public Object create() {
        return new PackStateReceiver(
                ((ContextProvider)contextProvider).create(),
                cleanerProvider.create(),
                listenerProvider.create(),
                ProviderHelper.toSupplier(serviceProvider),
                progressTrackerProvider.create(),
                pendingIntentsProvider.create(),
                bundleHandlerProvider.create(),
                ProviderHelper.toSupplier(executorProvider),
                ProviderHelper.toSupplier(mainExecutorProvider));
    }
}
