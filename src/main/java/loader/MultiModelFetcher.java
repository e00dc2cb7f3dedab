package loader;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;

import load.DataKey;
import load.Encoder;
import model.ModelLoader.LoadData;
import util.StringDecoder;
import util.TimeTracker;

public class MultiModelFetcher implements DataFetcherGenerator, DataFetcherGenerator.FetcherCallback {

    public int index;
    public final DecodeHelper<?> helper;
    public final FetcherCallback callback;

    @Nullable
    public DataCacheKey currentKey;

    @Nullable
    public volatile LoadData<?> currentLoadData;
    public DataCacheGenerator sourceCacheGenerator;
    public static final String logTag = StringDecoder.decode("");

    public Object sourceDataToCache;

    public MultiModelFetcher(DecodeHelper<?> helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    // Called from source cache generator.
    @Override
    public void onDataFetcherFailed(DataKey attemptedKey, Exception e, DataFetcher<?> dataFetcher,
            DataSource dataSource
    ) {
        // Report the data source of the original fetcher instead of the given one.
        callback.onDataFetcherFailed(attemptedKey, e, dataFetcher, currentLoadData.fetcher.getDataSource());
    }

    @Override
    public boolean startNext() {
        if (sourceDataToCache != null) {
            Object data = sourceDataToCache;
            sourceDataToCache = null;
            cacheData(data);
        }

        if (sourceCacheGenerator != null && sourceCacheGenerator.startNext()) {
            return true;
        }
        sourceCacheGenerator = null;

        currentLoadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            currentLoadData = helper.getLoadData().get(index++);
            if (currentLoadData != null
                    && (helper.getDiskCacheStrategy().isDataCacheable(currentLoadData.fetcher.getDataSource())
                    || helper.hasLoadPath(currentLoadData.fetcher.getDataClass()))
            ) {
                started = true;
                loadData(currentLoadData);
            }
        }
        return started;
    }

    @Override
    public void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel() {
        LoadData<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    // The callbacks from the DataCacheGenerator.

    @Override
    public void onDataFetcherReady(DataKey sourceKey, Object data,
            DataFetcher<?> fetcher, DataSource dataSource, DataKey attemptedKey
    ) {
        // Report the data source of the original fetcher instead of the given one.
        callback.onDataFetcherReady(sourceKey, data, fetcher, currentLoadData.fetcher.getDataSource(), sourceKey);
    }

    public final void cacheData(Object dataToCache) {
        long startTime = TimeTracker.getLogTime();
        try {
            Encoder<Object> encoder = helper.getSourceEncoder(dataToCache);
            EncodeRequest<Object> request =
                    new EncodeRequest<>(encoder, dataToCache, helper.getOptions());
            currentKey = new DataCacheKey(currentLoadData.sourceKey, helper.getSignature());
            helper.getDiskCache().put(currentKey, request);
            if (Log.isLoggable(logTag, Log.VERBOSE)) {
                Log.v(
                        logTag,
                        StringDecoder.decode("") + currentKey + StringDecoder.decode("")
                                + dataToCache + StringDecoder.decode("")
                                + encoder + StringDecoder.decode("")
                                + TimeTracker.getElapsedMillis(startTime));
            }
        } finally {
            currentLoadData.fetcher.cleanup();
        }

        sourceCacheGenerator =
                new DataCacheGenerator(
                        Collections.singletonList(currentLoadData.sourceKey), helper, this);
    }

    public final boolean hasNextModelLoader() {
        return index < helper.getLoadData().size();
    }

    public boolean isCurrentLoadData(LoadData<?> data) {
        LoadData<?> local = currentLoadData;
        return local != null && local == data;
    }

    public void onDataReady(LoadData<?> data, Object toCache) {
        CacheStrategy cacheStrategy = helper.getDiskCacheStrategy();
        if (toCache != null && cacheStrategy.isDataCacheable(data.fetcher.getDataSource())) {
            sourceDataToCache = toCache;
            // The data is cached on the next startNext() call.
            callback.reschedule();
        } else {
            callback.onDataFetcherReady(data.sourceKey, toCache, data.fetcher, data.fetcher.getDataSource(), currentKey);
        }
    }

    public void onLoadFailed(LoadData<?> data, @NonNull Exception e) {
        callback.onDataFetcherFailed(currentKey, e, data.fetcher, data.fetcher.getDataSource());
    }

    public final void loadData(LoadData<?> data) {
        currentLoadData
                .fetcher
                .loadData(
                        helper.getPriority(),
                        new DataFetcher.DataCallback<Object>() {
                            @Override
                            public void onDataReady(@Nullable Object result) {
                                if (MultiModelFetcher.this.isCurrentLoadData(data)) {
                                    MultiModelFetcher.this.onDataReady(data, result);
                                }
                            }

                            @Override
                            public void onLoadFailed(@NonNull Exception e) {
                                if (MultiModelFetcher.this.isCurrentLoadData(data)) {
                                    MultiModelFetcher.this.onLoadFailed(data, e);
                                }
                            }
                        });
    }
}
