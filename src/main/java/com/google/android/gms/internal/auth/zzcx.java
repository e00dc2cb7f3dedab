package com.google.android.gms.internal.auth;

import android.util.Log;

import util.StringDecoder;

import javax.annotation.Nullable;

final class zzcx
    extends zzdc {

    public zzcx(zzcz flagBuilder, String str, Double d, boolean option) {
        super(flagBuilder, str, d, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object obj) {
        try {
            return Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + zzc() + StringDecoder.decode("") + ((String) obj));
            return null;
        }
    }
}
