package app.oblanex;

import app.util.ObjectFactory;
import app.util.ProviderHelper;
import app.util.Supplier;

public final class PackStreamOpenerProvider implements ObjectFactory {

  public final ObjectFactory<AssetPackService> streamOpenerFactory;


  public PackStreamOpenerProvider(ObjectFactory<AssetPackService> streamOpenerFactory) {
    this.streamOpenerFactory = streamOpenerFactory;
  }

  @Override
  public final Object get() {
    Supplier<AssetPackService> supplier = ProviderHelper.lazy(streamOpenerFactory);
    PackStreamOpener packStreamOpener = new PackStreamOpener(supplier);

    return packStreamOpener;
  }
}
