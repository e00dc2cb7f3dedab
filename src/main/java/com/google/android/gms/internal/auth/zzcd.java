package com.google.android.gms.internal.auth;

import android.content.Context;

import util.StringDecoder;

import javax.annotation.Nullable;

/**
 * Pairs a {@link Context} with an optional {@link zzdj}.
 */
final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, @Nullable zzdj config) {
        if (context == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            this.zza = context;
            this.zzb = config;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof zzda) {
            zzda that = (zzda) o;
            if (this.zza.equals(that.zza())) {
                zzdj that1 = this.zzb;
                if (that1 == null ? that.zzb() == null : that1.equals(that.zzb())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (this.zza.hashCode() ^ 1000003) * 1000003;
        zzdj that = this.zzb;
        return ((h) ^ (that == null ? 0 : that.hashCode()));
    }

    @Override
    public final String toString() {
        String s = this.zza.toString();
        String config = String.valueOf(this.zzb);
        return StringDecoder.decode("") + s + StringDecoder.decode("") + config + StringDecoder.decode("");
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    @Nullable
    public final zzdj zzb() {
        return this.zzb;
    }
}
