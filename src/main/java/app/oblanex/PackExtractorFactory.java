package app.oblanex;

import com.google.android.play.core.assetpacks.d;

import config.ExtractionOptions;
import app.util.ObjectFactory;
import app.util.ProviderHelper;

public final class PackExtractorFactory implements ObjectFactory {

    public final ObjectFactory<d> storageProvider;
    public final ObjectFactory<ExtractionListener> listenerProvider;
    public final ObjectFactory<ExtractionOptions> optionsProvider;

    public PackExtractorFactory(
            final ObjectFactory<d> storageProvider,
            final ObjectFactory<ExtractionListener> listenerProvider,
            final ObjectFactory<ExtractionOptions> optionsProvider) {
        this.storageProvider = storageProvider;
        this.listenerProvider = listenerProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        return new PackExtractor3(storageProvider.get(), ProviderHelper.toSupplier(listenerProvider), optionsProvider.get());
    }
}
