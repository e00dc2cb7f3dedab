package com.google.android.gms.internal.auth;

import android.util.Log;

import util.StringDecoder;

import javax.annotation.Nullable;

final class zzcw
    extends zzdc {

    public zzcw(zzcz flagBuilder, String str, Boolean bool, boolean option) {
        super(flagBuilder, str, bool, true, null);
    }

    @Nullable
    @Override
    public final Object zza(Object obj) {
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            return Boolean.TRUE;
        } else if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            return Boolean.FALSE;
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + zzc() + StringDecoder.decode("") + ((String) obj));
            return null;
        }
    }
}
