package com.google.android.gms.internal.auth;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.core.content.PermissionChecker;

import util.StringDecoder;

import javax.annotation.Nullable;

/**
 * Reads flag values through {@link zzcb} when the required permission is held.
 */
final class zzco
    implements zzcl {

  @Nullable
  @GuardedBy("GservicesLoader.class")
  private static zzco zza;

  @Nullable
  private final Context zzb;

  @Nullable
  private final ContentObserver zzc;

  /**
   * Returns the shared instance; it reads nothing when the permission is not granted.
   */
  public static zzco zza(Context context) {
    synchronized (zzco.class) {
      if (zza == null) {
        zza =
            PermissionChecker.checkSelfPermission(
                    context,
                    StringDecoder.decode("")) == 0
                ? new zzco(context)
                : new zzco();
      }
      return zza;
    }
  }

  @Nullable
  @Override
  public final String zzb(final String flag) {
    if (zzb == null || zzcc.zza(zzb)) {
      return null;
    }
    try {
      return (String) zzcj.zza(() -> zzcb.zza(this.zzb.getContentResolver(), flag, null));
    } catch (IllegalStateException | SecurityException | NullPointerException e) {
      Log.e(StringDecoder.decode(""), StringDecoder.decode("") + flag, e);
      return null;
    }
  }

  public static synchronized void zze() {
    synchronized (zzco.class) {
      if (zza != null && zza.zzb != null && zza.zzc != null) {
        zza.zzb.getContentResolver().unregisterContentObserver(zza.zzc);
      }
      zza = null;
    }
  }

  private zzco(Context context) {
    this.zzb = context;
    zzc = new zzcn(this, null);
    context.getContentResolver().registerContentObserver(zzcb.zza, true, zzc);
  }

  private zzco() {
    zzb = null;
    zzc = null;
  }
}
