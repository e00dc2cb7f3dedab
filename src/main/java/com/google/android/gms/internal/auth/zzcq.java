package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import util.StringDecoder;

/**
 * Decides once whether the provider behind a flag Uri belongs to a system package.
 */
public final class zzcq {

  public static volatile zzdh zza = zzdh.zzc();
  private static final Object zzb = new Object();

  public static boolean zza(Context context, Uri uri) {
    String authority = uri.getAuthority();
    if (!StringDecoder.decode("").equals(authority)) {
      String valueOf = String.valueOf(authority);
      Log.e(StringDecoder.decode(""), valueOf.concat(StringDecoder.decode("")));
      return false;
    } else if (zza.zzb()) {
      return ((Boolean) zza.zza()).booleanValue();
    }
    synchronized (zzb) {
      if (zza.zzb()) {
        return ((Boolean) zza.zza()).booleanValue();
      }
      boolean z = false;
      boolean ownedByProviderPackage =
          StringDecoder.decode("").equals(context.getPackageName());
      if (!ownedByProviderPackage) {
        ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider(
            StringDecoder.decode(""),
            Build.VERSION.SDK_INT < 29 ? 0 : 268435456);
        ownedByProviderPackage = providerInfo != null
            && StringDecoder.decode("").equals(providerInfo.packageName);
      }
      if (ownedByProviderPackage) {
        PackageManager packageManager = context.getPackageManager();
        try {
          ApplicationInfo applicationInfo = packageManager.getApplicationInfo(StringDecoder.decode(""), 0);
          if ((applicationInfo.flags & 129) != 0) {
            z = true;
          }
        } catch (PackageManager.NameNotFoundException e) {
          // Package not installed: not trusted.
        }
      }
      zza = zzdh.zzd(z);
    }
    return ((Boolean) zza.zza()).booleanValue();
  }
}
