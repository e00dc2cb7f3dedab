package app.oblanex;

import android.os.RemoteException;

import app.tasks.TaskSource;
import util.StringDecoder;
import app.util.BaseTask;
import app.util.PackService;

public final class CancelSessionTask extends BaseTask {
    public final AssetPackManager owner;

    public final int sessionId;

    public final TaskSource callback;

    public CancelSessionTask(AssetPackManager manager, TaskSource source, int sessionId, TaskSource callback) {
        super(source);
        this.owner = manager;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            PackService service = (PackService)AssetPackManager.getPrimaryClient(owner).getService();

            service.requestCancel(
                AssetPackManager.getPackageName(owner),
                AssetPackManager.bundleForCode(sessionId),
                AssetPackManager.createEmptyBundle(),
                new com.google.android.play.core.oblanex.a_2<>(
                    owner,
                    callback,
                    (int[]) null));
        } catch (RemoteException error) {
            AssetPackManager.getLogger().error(
                error, StringDecoder.decode(""));
        }
    }
}
