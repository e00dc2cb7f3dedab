package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.d;

import app.util.ObjectFactory;

public final class AssetPackStorageFactory2 implements ObjectFactory {

    public final ObjectFactory<Context> contextProvider;
    public final ObjectFactory<PackConfig> configProvider;

    public AssetPackStorageFactory2(
            ObjectFactory<Context> contextProvider,
            ObjectFactory<PackConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new d(((ContextProvider) contextProvider).get(), configProvider.get());
    }
}
