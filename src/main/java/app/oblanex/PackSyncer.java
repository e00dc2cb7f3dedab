package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.util.Logger;
import app.util.Supplier;
import context.ContextModule;

import static util.StringDecoder.decode;

public final class PackSyncer {
   public static final Logger logger = new Logger(decode("JR4DFBw3CAwaLhYKDBcUGg=="));
   public final com.google.android.play.core.assetpacks.d assetPackManager;
   public final Supplier<ExtractionListener> stateProvider;
   public final PackStateReceiver keepAliveController;
   public final Supplier<Executor> executor;

   public PackSyncer(
      final com.google.android.play.core.assetpacks.d manager,
      final Supplier<ExtractionListener> supplier,
      final PackStateReceiver receiver,
      final ContextModule contextModule,
      final PackStateManager packStateManager2,
      final ProgressTracker progressTracker2,
      final NoOpIntentHandler configuration,
      final Supplier<Executor> executor
   ) {
      // The handler is created but not kept.
      new Handler(Looper.getMainLooper());
      assetPackManager = manager;
      stateProvider = supplier;
      keepAliveController = receiver;
      this.executor = executor;
   }

   public final void updateKeepAlive(final boolean keepAlive) {
      boolean isKeepAlive = keepAliveController.isKeepAlive();
      keepAliveController.setKeepAlive(keepAlive);
      if (keepAlive && !isKeepAlive) {
         syncPacks();
      }
   }

   public final void syncPacks() {
      executor.get()
         .execute(
            () -> PackSyncer.this.stateProvider
                  .get()
                  .startDownload(PackSyncer.this.assetPackManager.l())
                  .addOnSuccessListener(executor.get(), PackListSuccessListener.create(assetPackManager))
                  .addOnFailureListener(
                     executor.get(),
                     e -> PackSyncer.logger.debug(
                        String.format(decode("JwIFHQxHBwAFQwQdAxNRCQQdBgcGVwUeAxQcRxkOEggESk1VAg=="), e)
                     )
                  )
         );
   }
}
