package app.oblanex;

import android.os.RemoteException;

import app.tasks.TaskSource;
import util.StringDecoder;
import app.util.BaseTask;
import app.util.PackService;

import java.util.ArrayList;
import java.util.List;

public final class PackListRequestTask extends BaseTask {
    public final AssetPackManager owner;

    public final List packNames;

    public final TaskSource callback;

    public PackListRequestTask(AssetPackManager manager, TaskSource source, List packNames, TaskSource callback) {
        super(source);
        owner = manager;
        this.packNames = packNames;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList bundles = AssetPackManager.toBundles(packNames);

        try {
            PackService service = (PackService)AssetPackManager.getPrimaryClient(owner).getService();

            service.requestPackStates(
                AssetPackManager.getPackageName(owner),
                bundles,
                AssetPackManager.createEmptyBundle(),
                new com.google.android.play.core.oblanex.a_2<>(
                    owner,
                    callback,
                    (byte[]) null));

        } catch (RemoteException error) {
            AssetPackManager.getLogger().error(error,
                StringDecoder.decode(""), packNames);
        }

    }
}
