package app.oblanex;

import app.util.ObjectFactory;

public final class PackTaskPickerFactory implements ObjectFactory {
    public final ObjectFactory<PackStateManager> stateProvider;

    public final ObjectFactory<com.google.android.play.core.oblanex.d> packStorageProvider;

    public final ObjectFactory<PackStreamOpener> sliceSourceProvider;

    public PackTaskPickerFactory(
            ObjectFactory<PackStateManager> stateProvider,
            ObjectFactory<com.google.android.play.core.oblanex.d> packStorageProvider,
            ObjectFactory<PackStreamOpener> sliceSourceProvider) {

        this.stateProvider = stateProvider;
        this.packStorageProvider = packStorageProvider;
        this.sliceSourceProvider = sliceSourceProvider;
    }

    @Override
    public final Object get() {
        return new PackTaskPicker(stateProvider.get(), packStorageProvider.get(), sliceSourceProvider.get());
    }
}
