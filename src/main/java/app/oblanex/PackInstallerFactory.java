package app.oblanex;

import app.util.ObjectFactory;
import com.google.android.play.core.assetpacks.d;

public final class PackInstallerFactory implements ObjectFactory {
  public final ObjectFactory<d> storageProvider;

  public PackInstallerFactory(ObjectFactory<d> provider) {
    this.storageProvider = provider;
  }

  @Override
  public Object create() {
    return new PackInstaller((d)storageProvider.create());
  }
}
