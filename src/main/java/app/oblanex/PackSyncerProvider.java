package app.oblanex;

import java.util.concurrent.Executor;

import app.util.ObjectFactory;
import app.util.ProviderHelper;
import context.ContextModule;

public final class PackSyncerProvider implements ObjectFactory {
   public final ObjectFactory<com.google.android.play.core.assetpacks.d> assetPackManagerProvider;
   public final ObjectFactory<ExtractionListener> stateProvider;
   public final ObjectFactory<PackStateReceiver> keepAliveProvider;
   public final ObjectFactory<ContextModule> contextProvider;
   public final ObjectFactory<PackStateManager> packStateProvider;
   public final ObjectFactory<ProgressTracker> configProvider;
   public final ObjectFactory<NoOpIntentHandler> configurationProvider;
   public final ObjectFactory<Executor> executorProvider;

   public PackSyncerProvider(
      final ObjectFactory<com.google.android.play.core.assetpacks.d> assetPackManagerProvider,
      final ObjectFactory<ExtractionListener> stateProvider,
      final ObjectFactory<PackStateReceiver> keepAliveProvider,
      final ObjectFactory<ContextModule> contextProvider,
      final ObjectFactory<PackStateManager> packStateProvider,
      final ObjectFactory<ProgressTracker> configProvider,
      final ObjectFactory<NoOpIntentHandler> configurationProvider,
      final ObjectFactory<Executor> executorProvider
   ) {
      this.assetPackManagerProvider = assetPackManagerProvider;
      this.stateProvider = stateProvider;
      this.keepAliveProvider = keepAliveProvider;
      this.contextProvider = contextProvider;
      this.packStateProvider = packStateProvider;
      this.configProvider = configProvider;
      this.configurationProvider = configurationProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      return new PackSyncer(
         this.assetPackManagerProvider.get(),
         ProviderHelper.asSupplier(this.stateProvider),
         this.keepAliveProvider.get(),
         this.contextProvider.get(),
         this.packStateProvider.get(),
         this.configProvider.get(),
         this.configurationProvider.get(),
         ProviderHelper.asSupplier(this.executorProvider)
      );
   }
}
