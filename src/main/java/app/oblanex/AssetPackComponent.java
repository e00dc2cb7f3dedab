package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import java.util.concurrent.Executor;

import common.DelegateFactory;
import app.util.ObjectFactory;
import app.util.ProviderHelper;
import context.ContextModule;
import context.ContextModuleFactory;
import options.ExtractionOptions;
import options.ExtractionOptionsModule;

public final class AssetPackComponent implements ExtractionServiceHook {
   public ObjectFactory<Context> contextProvider;
   public ObjectFactory<PackConfig> assetPackManagerProvider;
   public ObjectFactory<com.google.android.play.core.assetpacks.d> assetPackManagerSource;
   public ObjectFactory<ProgressTracker> clockProvider;
   public ObjectFactory<AssetPackManager> serviceProvider;
   public ObjectFactory<String> packNameProvider;
   public ObjectFactory<ExtractionListener> listenerHolder;
   public ObjectFactory<Executor> executorProvider;
   public ObjectFactory<PackStateManager> packStateUpdaterProvider;
   public ObjectFactory<PackStateReceiver> packStateListenerHolder;
   public ObjectFactory<PackExtractor2> packSyncProvider;
   public ObjectFactory<PackExtractor> packRequestProvider;
   public ObjectFactory<PackInstaller> packFileProvider;
   public ObjectFactory<PackFinalizer> packExtractorProvider;
   public ObjectFactory<ExtractionOptions> mainThreadProvider;
   public ObjectFactory<PackExtractor3> packLocationProvider;
   public ObjectFactory<PackStreamOpener> packPathProvider;
   public ObjectFactory<PackTaskPicker> packReaderProvider;
   public ObjectFactory<TaskQueueProcessor> packTaskProvider;
   public ObjectFactory<NoOpIntentHandler> configProvider;
   public ObjectFactory<Executor> mainExecutorProvider;
   public ObjectFactory<com.google.android.play.core.assetpacks.i> packDownloadProvider;
   public ObjectFactory<ContextModule> contextModuleProvider;
   public ObjectFactory<PackSyncer> packSyncerProvider;
   public final AppContextHolder component;

   public AssetPackComponent(final AppContextHolder component) {
      this.component = component;
      this.contextProvider = new ContextProvider(this.component);
      this.assetPackManagerProvider = ProviderHelper.provider(new AppVersionProviderFactory(this.contextProvider));
      this.assetPackManagerSource = ProviderHelper.provider(new AssetPackStorageFactory2(this.contextProvider, this.assetPackManagerProvider));
      this.clockProvider = ProviderHelper.provider(ProgressTrackerModule.getProvider());
      this.serviceProvider = ProviderHelper.provider(new AssetPackManagerFactory(this.contextProvider, this.clockProvider));
      this.packNameProvider = ProviderHelper.provider(new NullableServiceProvider(this.contextProvider));
      this.listenerHolder = new DelegateFactory<>();
      this.executorProvider = ProviderHelper.provider(DefaultStateHolder.getInstance());
      this.packStateUpdaterProvider = ProviderHelper.provider(new PackStateFactory(this.assetPackManagerSource, this.listenerHolder, this.clockProvider, this.executorProvider));
      this.packStateListenerHolder = new DelegateFactory<>();
      this.packSyncProvider = ProviderHelper.provider(new ExtractorFactory(this.assetPackManagerSource, this.listenerHolder, this.packStateListenerHolder, this.clockProvider));
      this.packRequestProvider = ProviderHelper.provider(new PackExtractorProvider(this.assetPackManagerSource));
      this.packFileProvider = ProviderHelper.provider(new PackInstallerFactory(this.assetPackManagerSource));
      this.packExtractorProvider = ProviderHelper.provider(new PackFinalizerProvider(this.assetPackManagerSource, this.listenerHolder, this.packStateUpdaterProvider, this.executorProvider, this.clockProvider));
      this.mainThreadProvider = ProviderHelper.provider(ExtractionOptionsModule.provideOptions());
      this.packLocationProvider = ProviderHelper.provider(new PackStreamOpenerProvider(this.assetPackManagerSource, this.listenerHolder, this.mainThreadProvider));
      this.packPathProvider = ProviderHelper.provider(new PackStateListenerHolderProvider(this.listenerHolder));
      this.packReaderProvider = ProviderHelper.provider(new PackTaskPickerFactory(this.packStateUpdaterProvider, this.assetPackManagerSource, this.packPathProvider));
      this.packTaskProvider = ProviderHelper.provider(new TaskProcessorFactory(this.packStateUpdaterProvider, this.listenerHolder, this.packSyncProvider, this.packRequestProvider, this.packFileProvider, this.packExtractorProvider, this.packLocationProvider, this.packReaderProvider));
      this.configProvider = ProviderHelper.provider(ServiceFactoryHolder.getFactory());
      this.mainExecutorProvider = ProviderHelper.provider(ExecutorModule.getInstance());
      DelegateFactory.setDelegate(this.packStateListenerHolder, ProviderHelper.provider(new PackStateReceiverFactory(this.contextProvider, this.packStateUpdaterProvider, this.packTaskProvider, this.listenerHolder, this.clockProvider, this.configProvider, this.mainThreadProvider, this.executorProvider, this.mainExecutorProvider)));
      this.packDownloadProvider = ProviderHelper.provider(new PackDownloadProvider(this.packNameProvider, this.packStateListenerHolder, this.clockProvider, this.contextProvider, this.assetPackManagerProvider, this.executorProvider));
      DelegateFactory.setDelegate(this.listenerHolder, ProviderHelper.provider(new ExtractionListenerFactory(this.contextProvider, this.serviceProvider, this.packDownloadProvider)));
      this.contextModuleProvider = ProviderHelper.provider(ContextModuleFactory.create(this.contextProvider));
      this.packSyncerProvider = ProviderHelper.provider(new PackSyncerProvider(this.assetPackManagerSource, this.listenerHolder, this.packStateListenerHolder, this.contextModuleProvider, this.packStateUpdaterProvider, this.clockProvider, this.configProvider, this.executorProvider));
      // The resulting provider is not kept.
      ProviderHelper.provider(new PackSyncerContextFactory(this.packSyncerProvider, this.contextProvider));
   }

   @Override
   public final void attachService(final AssetPackExtractionService service) {
      service.b = ContextProvider.provideContext(this.component);
      service.c = this.packSyncerProvider.get();
      service.d = this.assetPackManagerSource.get();
   }
}
