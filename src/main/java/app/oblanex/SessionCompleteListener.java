package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.a_2;

import java.util.concurrent.atomic.AtomicBoolean;

import tasks.CompletionSource;
import util.StringDecoder;

public final class SessionCompleteListener extends a_2<Void> {

    public final AssetPackManager manager;

    public SessionCompleteListener(AssetPackManager assetPackManager,
                            CompletionSource<Void> completionSource) {
        super(assetPackManager, completionSource);
        manager = assetPackManager;
    }

    @Override
    public final void c(Bundle resultExtras, Bundle sessionState) {
        super.c(resultExtras, sessionState);

        AtomicBoolean inProgress = AssetPackManager.getInProgressFlag(manager);
        if (!inProgress.compareAndSet(true, false)) {
            final String logMessage = StringDecoder.decode(
                    "");
            AssetPackManager.getLogger().warn(logMessage);
        }

        if (resultExtras.getBoolean(StringDecoder.decode(""))) {
            manager.start();
        }
    }

}
