package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import app.util.Logger;
import util.StringDecoder;

public final class AppVersionProvider {
  public static final Logger logger = new Logger(StringDecoder.a(""));
  public final Context context;
  public int cachedVersionCode = -1;

  public AppVersionProvider(Context context) {
    this.context = context;
  }

  public synchronized int getVersionCode() {
    // Lazily load and cache the version code
    if (cachedVersionCode == -1) {
      try {
        String packageName = context.getPackageName();
        cachedVersionCode =
            context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        logger.logError(StringDecoder.a(""));
      }
    }
    return cachedVersionCode;
  }
}
