package app.oblanex;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import app.util.Logger;
import app.util.Supplier;
import com.google.android.play.core.assetpacks.AssetPackState;
import extraction.ExtractionOptions;
import java.util.List;
import java.util.concurrent.Executor;
import listeners.BaseStateReceiver;
import util.StringDecoder;

public final class PackStateReceiver extends BaseStateReceiver<AssetPackState> {
  public final PackStateManager cleaner;
  public final TaskQueueProcessor listener;

  public final NoOpIntentHandler pendingIntents;
  public final ExtractionOptions bundleHandler;
  public final Supplier executorProvider;

  public final Supplier mainExecutorProvider;
  public final Handler mainHandler;

  public final Supplier serviceProvider;
  public final ProgressTracker progressTracker;

  public PackStateReceiver(
      Context context,
      PackStateManager cleaner,
      TaskQueueProcessor listener,
      Supplier serviceProvider,
      ProgressTracker progressTracker,
      NoOpIntentHandler pendingIntents,
      ExtractionOptions bundleHandler,
      Supplier executorProvider,
      Supplier mainExecutorProvider) {

    super(
        new Logger(StringDecoder.a("")),
        new IntentFilter(StringDecoder.a("")),
        context);

    this.mainHandler = new Handler(Looper.getMainLooper());
    this.cleaner = cleaner;
    this.listener = listener;
    this.serviceProvider = serviceProvider;
    this.progressTracker = progressTracker;
    this.pendingIntents = pendingIntents;
    this.bundleHandler = bundleHandler;
    this.executorProvider = executorProvider;

    this.mainExecutorProvider = mainExecutorProvider;
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    final Bundle bundle = intent.getBundleExtra(StringDecoder.a(""));

    if (bundle != null) {
      List packNames = bundle.getStringArrayList(StringDecoder.a(""));
      if(packNames!= null && packNames.size() == 1){

        Bundle extras = intent.getBundleExtra(StringDecoder.a(""));
        if (extras != null) {
          bundleHandler.handle(extras);
        }

         AssetPackState state = AssetPackState.a(bundle, (String)packNames.get(0), progressTracker, IdentityVersionResolver.instance);

         logger.c(StringDecoder.a(""), state);

        PendingIntent pendingIntent = (PendingIntent)bundle.getParcelable(StringDecoder.a(""));
        if (pendingIntent != null) {
          pendingIntents.handleIntent(pendingIntent);
        }

        ((Executor) mainExecutorProvider.get()).execute(() -> {
            if (cleaner.needsRetry(bundle)) {
                postStateUpdate(state);
                ((AssetPackService)serviceProvider.get()).start();
            }
        });

          ((Executor) executorProvider.get()).execute(() -> {
              if (cleaner.onStateUpdate(bundle)) {
                  listener.processTasks();
              }
          });

      } else {
        logger.e(StringDecoder.a(""));
      }
    } else {
      logger.e(StringDecoder.a(""));
    }

  }

   public void postStateUpdate(AssetPackState state) {
    mainHandler.post(() -> this.notifyListeners(state));
  }
}
