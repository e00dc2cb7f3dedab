package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.a_2;

import tasks.CompletionSource;
import util.StringDecoder;

public final class RetryListener extends a_2<Void> {

    public final AssetPackManager manager;
    public final int sessionId;
    public final String packName;
    public final int remainingRetries;

    public RetryListener(AssetPackManager assetPackManager, CompletionSource<Void> completion,
                  int sessionId, String packName, int remainingRetries) {
        super(assetPackManager, completion);
        this.manager = assetPackManager;
        this.sessionId = sessionId;
        this.packName = packName;
        this.remainingRetries = remainingRetries;
    }

    @Override
    public final void b(Bundle args) {
        AssetPackManager.getPrimaryClient(manager).ensureBound();
        int errorCode = args.getInt(StringDecoder.decode(""));
        final String message = StringDecoder.decode(
                "");
        Object[] args2 = {errorCode};
        AssetPackManager.getLogger().error(message, args2);
        if (remainingRetries > 0) {
            AssetPackManager.retryRequest(manager, sessionId, packName, remainingRetries - 1);
        }
    }

}
