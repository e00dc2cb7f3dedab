package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Reads flags from a ContentProvider Uri.
 */
public final class zzcg
        implements zzcl {
    private final ContentObserver zzf = new zzcf(this, null);
    private final ContentResolver zzc;
    private final Uri zzd;
    private final Runnable zze;
    private final Object zzg = new Object();
    private volatile Map zzh;
    @GuardedBy("this")
    private final List zzi = new ArrayList();

    public static final String[] zza = {
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    @GuardedBy("ConfigurationContentLoader.class")
    private static final Map zzb = new ArrayMap();

    private zzcg(ContentResolver resolver, Uri uri, Runnable onChange) {
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);
        this.zzc = resolver;
        this.zzd = uri;
        this.zze = onChange;
        resolver.registerContentObserver(uri, false, this.zzf);
    }

    public static zzcg zza(ContentResolver resolver, Uri uri, Runnable onChange) {
        zzcg hermeticConfigurationLauncher;
        zzcg contentProviderLoader;
        synchronized (zzcg.class) {
            Map cache2 = zzb;
            contentProviderLoader = (zzcg) cache2.get(uri);
            if (contentProviderLoader == null) {
                try {
                    zzcg contentProviderLoader2 = new zzcg(resolver, uri, onChange);
                    try {
                        cache2.put(uri, contentProviderLoader2);
                        hermeticConfigurationLauncher = contentProviderLoader2;
                    } catch (SecurityException e) {
                        hermeticConfigurationLauncher = contentProviderLoader2;
                    }
                } catch (SecurityException e2) {
                    hermeticConfigurationLauncher = contentProviderLoader;
                }
            } else {
                hermeticConfigurationLauncher = contentProviderLoader;
            }
        }
        return hermeticConfigurationLauncher;
    }

    public static synchronized void zzd() {
        synchronized (zzcg.class) {
            for (zzcg contentProviderLoader : (Collection<zzcg>) zzb.values()) {
                contentProviderLoader.zzc.unregisterContentObserver(contentProviderLoader.zzf);
            }
            zzb.clear();
        }
    }

    @Override
    public final Object zzb(String str) {
        Map map = this.zzh;
        if (map == null) {
            synchronized (this.zzg) {
                map = this.zzh;
                if (map == null) {
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) zzcj.zza(() -> {
                            Cursor query = zzc.query(zzd, zza, null, null, null);
                            if (query == null) {
                                return Collections.emptyMap();
                            }
                            try {
                                int count = query.getCount();
                                if (count == 0) {
                                    Map emptyMap = Collections.emptyMap();
                                    return emptyMap;
                                }
                                Map arrayMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                                while (query.moveToNext()) {
                                    arrayMap.put(query.getString(0), query.getString(1));
                                }
                                return arrayMap;
                            } finally {
                                query.close();
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    this.zzh = map;
                }
            }
        }
        if (map == null) {
            map = Collections.emptyMap();
        }
        return (String) map.get(str);
    }

    public final void zze() {
        synchronized (this.zzg) {
            this.zzh = null;
            zzdc.zzd();
        }
        synchronized (this) {
            for (zzch listener : (List<zzch>) this.zzi) {
                listener.zza();
            }
        }
    }
}
