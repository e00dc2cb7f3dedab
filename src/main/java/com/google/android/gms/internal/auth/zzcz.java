package com.google.android.gms.internal.auth;

import android.net.Uri;

import util.StringDecoder;

import javax.annotation.Nullable;

public final class zzcz {
    public final boolean zze;
    public final String zza = null;
    public final boolean zzf;
    public final boolean zzh;
    @Nullable
    public final zzdg zzi;
    public final Uri zzb;
    public final String zzc;
    public final String zzd;
    public final boolean zzg;

    public zzcz(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Returns a copy of this builder with {@link #zze} set; not allowed when {@link #zzc} is non-empty.
     */
    public final zzcz zzb() {
        if (!this.zzc.isEmpty()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return new zzcz(null, this.zzb, this.zzc, this.zzd, true, false, this.zzg, false, null);
    }

    public final zzdc zzc(String str, double d) {
        return new zzcx(this, str,
                Double.valueOf(d), true);
    }

    public final zzdc zzd(String str, long j) {
        return new zzcv(this, str,
                Long.valueOf(j), true);
    }

    public final zzdc zze(String str, boolean z) {
        return new zzcw(this, str,
                Boolean.valueOf(z), true);
    }

    public final zzdc zzf(String str, Object obj, zzhu protoFactory) {
        return new zzcy(this, StringDecoder.decode(""), obj, true, protoFactory, null);
    }

    /**
     * Returns a copy of this builder with {@link #zzg} set.
     */
    public final zzcz zza() {
        return new zzcz(null, this.zzb, this.zzc, this.zzd, this.zze, false, true, false, null);
    }

    private zzcz(String str, Uri uri, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4, @Nullable zzdg flagTransform) {
        this.zzb = uri;
        this.zzc = "";
        this.zzd = "";
        this.zze = z;
        this.zzf = false;
        this.zzg = z3;
        this.zzh = false;
        this.zzi = null;
    }
}
