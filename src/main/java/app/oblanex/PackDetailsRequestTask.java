package app.oblanex;

import android.os.RemoteException;

import app.tasks.TaskSource;
import util.StringDecoder;
import app.util.BaseTask;
import app.util.PackService;

public final class PackDetailsRequestTask extends BaseTask {
    public final AssetPackManager owner;

    public final int sessionId;

    public final String packName;

    public final TaskSource callback;

    public final int flags;

    public PackDetailsRequestTask(AssetPackManager manager, TaskSource source, int sessionId, String packName,
                           TaskSource callback, int flags) {
        super(source);
        this.owner = manager;
        this.sessionId = sessionId;
        this.packName = packName;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final void run() {
        try {
            PackService service = (PackService) AssetPackManager.getPrimaryClient(owner).getService();

            service.requestPackDetails(
                    AssetPackManager.getPackageName(owner),
                    AssetPackManager.bundleForPack(sessionId, packName),
                    AssetPackManager.createEmptyBundle(),
                    new RetryListener(owner, callback, sessionId, packName, flags));
        } catch (RemoteException error) {
            AssetPackManager.getLogger().error(error, StringDecoder.decode(""));
        }
    }
}
