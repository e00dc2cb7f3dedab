package app.oblanex;

import app.util.ObjectFactory;
import app.util.ProviderHelper;

import java.util.concurrent.Executor;

public final class PackStateFactory implements ObjectFactory {
    public final ObjectFactory<com.google.android.play.core.oblanex.d> packManagerProvider;
    public final ObjectFactory<ExtractionListener> sessionProvider;
    public final ObjectFactory<ProgressTracker> cacheProvider;
    public final ObjectFactory<Executor> executorProvider;

    public PackStateFactory(
            ObjectFactory<com.google.android.play.core.oblanex.d> packManagerProvider,
            ObjectFactory<ExtractionListener> sessionProvider,
            ObjectFactory<ProgressTracker> cacheProvider,
            ObjectFactory<Executor> executorProvider) {
        this.packManagerProvider = packManagerProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new PackStateManager(
                packManagerProvider.get(),
                ProviderHelper.asSupplier(sessionProvider),
                cacheProvider.get(),
                ProviderHelper.asSupplier(executorProvider));
    }
}
