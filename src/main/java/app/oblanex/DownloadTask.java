package app.oblanex;

import android.os.RemoteException;

import app.tasks.TaskSource;
import util.StringDecoder;
import app.util.BaseTask;
import app.util.PackService;

public final class DownloadTask extends BaseTask {
    public final AssetPackManager owner;

    public final int sessionId;

    public final String packName;

    public final String packVersion;

    public final int status;

    public final TaskSource callback;

    public DownloadTask(AssetPackManager manager, TaskSource source, int sessionId, String packName,
                 String packVersion, int status, TaskSource callback) {
        super(source);
        this.owner = manager;
        this.sessionId = sessionId;
        this.packName = packName;
        this.packVersion = packVersion;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            PackService service = (PackService)AssetPackManager.getPrimaryClient(owner).getService();

            service.requestDownload(
                AssetPackManager.getPackageName(owner),
                AssetPackManager.createFullBundle(sessionId, packName, packVersion, status),
                AssetPackManager.createEmptyBundle(),
                new com.google.android.play.core.oblanex.a_2<>(
                    owner,
                    callback,
                    (char[]) null));

        } catch (RemoteException error) {
            AssetPackManager.getLogger().error(
                error, StringDecoder.decode(""));
        }
    }
}
