package app.oblanex;

import app.util.ObjectFactory;

public final class PackExtractorProvider implements ObjectFactory {

  public final ObjectFactory<com.google.android.play.core.assetpacks.d> extractorProvider;


  public PackExtractorProvider(ObjectFactory<com.google.android.play.core.assetpacks.d> extractorProvider) {
    this.extractorProvider = extractorProvider;
  }

  @Override
  public final Object get() {
    com.google.android.play.core.assetpacks.d assetPackService = extractorProvider.get();
    PackExtractor packExtractor = new PackExtractor(assetPackService);
    return packExtractor;
  }
}
