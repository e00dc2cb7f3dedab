package app.oblanex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import util.StringDecoder;

public final class AppContextHolder {

  public final Context context;

  public AppContextHolder(Context context) {
    this.context = context;
  }

  @Nullable
  public static String readMetadataString(Context context) {
    final ApplicationInfo applicationInfo;

    try {
      PackageManager packageManager = context.getPackageManager();
      applicationInfo = packageManager.getApplicationInfo(
          context.getPackageName(), PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }

    Bundle metaData = applicationInfo.metaData;
    if (metaData == null) {
      return null;
    }

    String metaDataKey = StringDecoder.decode("");
    return metaData.getString(metaDataKey);
  }

  public final Context getContext() {
    return context;
  }
}
