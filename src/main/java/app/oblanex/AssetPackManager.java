package app.oblanex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.j_2;

import app.util.Logger;
import common.ServiceBinder;
import common.ServiceStub;
import common.ServiceStubFactory;
import app.util.SignatureVerifier;

import encoding.DigestEncoder;

import tasks.CompletionSource;
import tasks.Task;
import tasks.Tasks;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetPackManager implements AssetPackService {

    public static final Logger LOGGER = new Logger(StringDecoder.decode(""));
    public static final Intent SERVICE_INTENT =
            new Intent(
                    StringDecoder.decode(
                            ""))
                    .setPackage(
                            StringDecoder.decode(
                                    ""));

    public final AtomicBoolean inProgress = new AtomicBoolean();
    public final String packageName;
    public final ProgressTracker stateStore;
    @Nullable
    public ServiceBinder<ServiceStub> primaryClient;
    @Nullable
    public ServiceBinder<ServiceStub> secondaryClient;

    public AssetPackManager(Context context,
                            ProgressTracker stateStore) {
        packageName = context.getPackageName();
        this.stateStore = stateStore;
        if (SignatureVerifier.isTrustedSignature(context)) {
            primaryClient = new ServiceBinder<>(
                    DigestEncoder.forContext(context),
                    LOGGER,
                    StringDecoder.decode(""),
                    SERVICE_INTENT,
                    ServiceStubFactory::fromBinder);
            secondaryClient = new ServiceBinder<>(
                    DigestEncoder.forContext(context),
                    LOGGER,
                    StringDecoder.decode(""),
                    SERVICE_INTENT,
                    ServiceStubFactory::fromBinder);
        }
        LOGGER.debug(StringDecoder.decode(""));
    }

    public static String getPackageName(AssetPackManager assetPackManager) {
        return assetPackManager.packageName;
    }

    public static ArrayList<Bundle> toBundles(Collection<String> packNames) {
        ArrayList<Bundle> list = new ArrayList<>(packNames.size());
        for (String packName : packNames) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), packName);
            list.add(bundle);
        }
        return list;
    }

    public static List<String> extractPackStates(AssetPackManager assetPackManager,
                                                  List<Bundle> storageFiles) {
        List<String> list = new ArrayList<>();
        int size = storageFiles.size();
        for (int i = 0; i < size; i++) {
            AssetPackState state =
                    (AssetPackState)
                            AssetPackStates.fromBundle(storageFiles.get(i),
                                    assetPackManager.stateStore).packStates().values().iterator().next();
            if (state == null) {
                final String message = StringDecoder.decode(
                        "");
                LOGGER.error(message);
            }
            if (j_2.c(state.f())) {
                list.add(state.e());
            }
        }
        return list;
    }

    public static void retryRequest(AssetPackManager assetPackManager,
                                     int sessionId, String packName, int retryCount) {
        assetPackManager.sendRequest(sessionId, packName, retryCount);
    }

    public static Bundle bundleForCode(int errorCode) {
        return AssetPackManager.createCodeBundle(errorCode);
    }

    public static Bundle bundleForPack(int errorCode, String packName) {
        return AssetPackManager.createPackBundle(errorCode, packName);
    }

    public static Bundle buildSizesBundle(Map<String, Long> assetPackSizes) {
        Bundle bundle = createDefaultBundle();
        ArrayList<Bundle> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : assetPackSizes.entrySet()) {
            Bundle bundle2 = new Bundle();
            bundle2.putString(StringDecoder.decode(""), entry.getKey());
            bundle2.putLong(StringDecoder.decode(""), entry.getValue());
            list.add(bundle2);
        }
        bundle.putParcelableArrayList(StringDecoder.decode(""), list);
        return bundle;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static Bundle createEmptyBundle() {
        return createDefaultBundle();
    }

    public static Bundle createCodeBundle(int errorCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), errorCode);
        return bundle;
    }

    public static Bundle createPackBundle(int errorCode, String packName) {
        Bundle bundle = createCodeBundle(errorCode);
        bundle.putString(StringDecoder.decode(""), packName);
        return bundle;
    }

    public static Bundle createFullBundle(int errorCode, String packName, String message,
                                           int state) {
        Bundle bundle = createPackBundle(errorCode, packName);
        bundle.putString(StringDecoder.decode(""), message);
        bundle.putInt(StringDecoder.decode(""), state);
        return bundle;
    }

    public static ServiceBinder getPrimaryClient(AssetPackManager instance) {
        return instance.primaryClient;
    }

    public static ServiceBinder getSecondaryClient(AssetPackManager instance) {
        return instance.secondaryClient;
    }

    public static <T> Task<T> createFailedTask() {
        final String message = StringDecoder.decode("");
        int errorCode = -11;
        LOGGER.error(message, errorCode);
        return Tasks.forException(new AssetPackException(-11));
    }

    public static Bundle createDefaultBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(
                StringDecoder.decode(""),
                10800);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        bundle.putIntegerArrayList(
                StringDecoder.decode(""),
                list);
        ArrayList<Integer> list2 = new ArrayList<>();
        bundle.putIntegerArrayList(
                StringDecoder.decode(""),
                list2);
        return bundle;
    }

    public static AtomicBoolean getInProgressFlag(AssetPackManager assetPackManager) {
        return assetPackManager.inProgress;
    }

    @Override
    public final synchronized void start() {
        if (secondaryClient == null) {
            final String logMessage = StringDecoder.decode(
                    "");
            LOGGER.warn(logMessage);
            return;
        }
        LOGGER.info(StringDecoder.decode(""));
        if (!inProgress.compareAndSet(false, true)) {
            LOGGER.info(StringDecoder.decode(""));
            return;
        }
        CompletionSource<Void> completionSource = new CompletionSource<>();
        secondaryClient.submit(new FetchPackStatesTask(this, completionSource, completionSource));
    }

    @Override
    public final void removePacks(List<String> packNames) {
        if (primaryClient == null) {
            return;
        }
        Logger logger = LOGGER;
        Object[] objArr = {packNames};
        logger.info(StringDecoder.decode(""), objArr);
        CompletionSource<Void> completionSource = new CompletionSource<>();
        primaryClient.submit(new PackListRequestTask(this, completionSource, packNames, completionSource));
    }

    @Override
    public final void notifyError(int errorCode, String packName) {
        sendRequest(errorCode, packName, 10);
    }

    @Override
    public final void cancelSession(int sessionId) {
        ServiceBinder<ServiceStub> clientBinder = primaryClient;
        if (clientBinder == null) {
            throw new ErrorCodeException(
                    StringDecoder.decode(""),
                    sessionId);
        }
        LOGGER.info(StringDecoder.decode(""));
        CompletionSource<Void> completionSource = new CompletionSource<>();
        clientBinder.submit(new CancelSessionTask(this, completionSource, sessionId, completionSource));
    }

    @Override
    public final Task<List<String>> startDownload(Map<String, Long> map) {
        if (primaryClient == null) {
            return createFailedTask();
        }
        LOGGER.info(StringDecoder.decode(""));
        CompletionSource<List<String>> completionSource = new CompletionSource<>();
        primaryClient.submit(new PackMapRequestTask(this, completionSource, map, completionSource));
        return completionSource.getTask();
    }

    @Override
    public final Task<ParcelFileDescriptor> openPackFile(int chunkIndex, String packName, String message,
                                                         int state) {
        if (primaryClient == null) {
            return createFailedTask();
        }

        LOGGER.info(
                StringDecoder.decode(
                        ""),
                packName,
                message,
                state,
                chunkIndex);
        CompletionSource<ParcelFileDescriptor> completionSource = new CompletionSource<>();
        primaryClient.submit(
                new RequestPackTask(
                        this,
                        completionSource,
                        chunkIndex,
                        packName,
                        message,
                        state,
                        completionSource));
        return completionSource.getTask();
    }

    @Override
    public final void notifyChunkTransfer(int sessionId, String packName, String sliceId, int chunkNumber) {
        ServiceBinder<ServiceStub> clientBinder = primaryClient;
        if (clientBinder == null) {
            throw new ErrorCodeException(
                    StringDecoder.decode(""),
                    sessionId);
        }
        LOGGER.info(StringDecoder.decode(""));
        CompletionSource<Void> completionSource = new CompletionSource<>();
        clientBinder.submit(new DownloadTask(this, completionSource, sessionId, packName, sliceId, chunkNumber, completionSource));
    }

    public final void sendRequest(int sessionId, String packName, int retryCount) {
        ServiceBinder<ServiceStub> clientBinder = primaryClient;
        if (clientBinder == null) {
            throw new ErrorCodeException(
                    StringDecoder.decode(""),
                    sessionId);
        }
        LOGGER.info(StringDecoder.decode(""));
        CompletionSource<Void> completionSource = new CompletionSource<>();
        clientBinder.submit(
                new PackDetailsRequestTask(this, completionSource, sessionId, packName, completionSource, retryCount));
    }
}
