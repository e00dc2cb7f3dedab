package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.i;

import app.util.ObjectFactory;
import app.util.ProviderHelper;
import app.util.Supplier;

import java.io.File;
import java.util.concurrent.Executor;

public final class AssetPackStorageFactory implements ObjectFactory {

    public final ObjectFactory<String> externalDirName;
    public final ObjectFactory<PackStateReceiver> fileStoreProvider;
    public final ObjectFactory<ProgressTracker> stateStoreProvider;
    public final ObjectFactory<Context> contextProvider;
    public final ObjectFactory<AppVersionProvider> verifierProvider;
    public final ObjectFactory<Executor> executorProvider;

    public AssetPackStorageFactory(ObjectFactory<String> externalDirName,
                                   ObjectFactory<PackStateReceiver> fileStoreProvider,
                                   ObjectFactory<ProgressTracker> stateStoreProvider,
                                   ObjectFactory<Context> contextProvider,
                                   ObjectFactory<AppVersionProvider> verifierProvider,
                                   ObjectFactory<Executor> executorProvider) {
        this.externalDirName = externalDirName;
        this.fileStoreProvider = fileStoreProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.contextProvider = contextProvider;
        this.verifierProvider = verifierProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        String extDirName = (String) externalDirName.get();
        PackStateReceiver fileStore = (PackStateReceiver) fileStoreProvider.get();
        ProgressTracker stateStore = (ProgressTracker) stateStoreProvider.get();
        Context context = ((ContextProvider) contextProvider).get();
        AppVersionProvider verifier = (AppVersionProvider) verifierProvider.get();
        Supplier executor = ProviderHelper.lazy(executorProvider);
        // Static field read; the value is not used.
        Object unused = i.g;
        File file;
        if (extDirName != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            file = new File(externalFilesDir, extDirName);
        } else {
            file = context.getExternalFilesDir(null);
        }
        return new i(file, fileStore, stateStore, context, verifier, executor);
    }
}
