package app.oblanex;

import android.content.Context;
import app.util.AppUtils;
import app.util.ObjectFactory;
import app.util.ProviderHelper;
import app.util.Supplier;
import com.google.android.play.core.assetpacks.i;

public final class AssetPackServiceProvider implements ObjectFactory {

  public final ObjectFactory<Context> contextProvider;

  public final ObjectFactory<AssetPackManager> managerProvider;

  public final ObjectFactory<i> standaloneProvider;

  public AssetPackServiceProvider(
      ObjectFactory<Context> contextProvider,
      ObjectFactory<AssetPackManager> managerProvider,
      ObjectFactory<i> standaloneProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.standaloneProvider = standaloneProvider;
  }

  @Override
  public Object create() {
    Context context = ((ContextProvider)contextProvider).create();
    Supplier assetPackManagerSupplier = ProviderHelper.toSupplier(managerProvider);
    Supplier standaloneSupplier = ProviderHelper.toSupplier(standaloneProvider);
    return AppUtils.checkNotNullWithMessage(
        (AssetPackService) (AppContextHolder.readMetadataString(context) == null
            ? assetPackManagerSupplier.get()
            : standaloneSupplier.get()));
  }
}
