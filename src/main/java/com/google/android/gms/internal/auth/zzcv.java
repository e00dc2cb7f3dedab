package com.google.android.gms.internal.auth;

import android.util.Log;

import util.StringDecoder;

import javax.annotation.Nullable;

final class zzcv
    extends zzdc {

    public zzcv(zzcz flagBuilder, String str, Long l, boolean option) {
        super(flagBuilder, str, l, true, null);
    }

    @Nullable
    @Override
    public final Object zza(Object obj) {
        try {
            return Long.parseLong((String) obj);
        } catch (NumberFormatException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + zzc() + StringDecoder.decode("") + ((String) obj));
            return null;
        }
    }
}
