package app.oblanex;

import android.os.RemoteException;

import app.tasks.TaskSource;
import util.StringDecoder;
import app.util.BaseTask;
import app.util.PackService;

import java.util.Map;

public final class PackMapRequestTask extends BaseTask {
    public final AssetPackManager owner;

    public final Map packMap;

    public final TaskSource callback;

    public PackMapRequestTask(AssetPackManager manager, TaskSource source, Map packMap, TaskSource callback) {
        super(source);
        this.owner = manager;
        this.packMap = packMap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            PackService service = (PackService)AssetPackManager.getPrimaryClient(owner).getService();

            service.requestPackSizes(
                AssetPackManager.getPackageName(owner),
                AssetPackManager.buildSizesBundle(packMap),
                new PackNamesCallback(owner, callback));

        } catch (RemoteException error) {
            AssetPackManager.getLogger().error(error, StringDecoder.decode(""));
            callback.setException(new RuntimeException(error));
        }
    }
}
