package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import util.StringDecoder;

import java.io.IOException;

final class zzcy
    extends zzdc {

    public final zzhu zza;

    public zzcy(zzcz flagBuilder, String str, Object obj, boolean option, zzhu protoFactory, byte[] bArr) {
        super(flagBuilder, StringDecoder.decode(""), obj, true, null);
        this.zza = protoFactory;
    }

    @Override
    public final Object zza(Object obj) {
        try {
            return zzhr.zzk(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + zzc() + StringDecoder.decode("") + ((String) obj));
            return null;
        }
    }
}
