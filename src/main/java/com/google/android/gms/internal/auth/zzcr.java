package com.google.android.gms.internal.auth;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import util.StringDecoder;

/**
 * Helper methods for accessing Uris.
 */
public final class zzcr {
    @GuardedBy("PhenotypeConstants.class")
    private static final ArrayMap zza = new ArrayMap();

    /**
     * Returns the cached content {@link Uri} for a fixed key; the argument is not used.
     */
    public static synchronized Uri zza(String str) {
        Uri uri;
        synchronized (zzcr.class) {
            String pkg = StringDecoder.decode("");
            Uri uri2 = (Uri) zza.get(pkg);
            if (uri2 == null) {
                uri2 = Uri.parse(StringDecoder.decode("") + String.valueOf(Uri.encode(pkg)));
                zza.put(pkg, uri2);
            }
            uri = uri2;
        }
        return uri;
    }
}
