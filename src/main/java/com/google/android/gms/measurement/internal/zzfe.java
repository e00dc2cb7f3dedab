package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.MainThread;

import com.google.android.gms.common.internal.Preconditions;

import util.StringDecoder;

public final class zzfe {
    private final zzfe$zza zza;

    public zzfe(zzfe$zza serviceStarter) {
        Preconditions.checkNotNull(serviceStarter);
        this.zza = serviceStarter;
    }

    @MainThread
    public final void zza(Context context, Intent intent) {
        zzfv measurement = zzfv.zzp(context, null, null);
        zzel log = measurement.zzay();
        if (intent == null) {
            log.zzk().zza(StringDecoder.decode(""));
            return;
        }
        measurement.zzaw();
        String action = intent.getAction();
        log.zzj().zzb(StringDecoder.decode(""), action);
        if (StringDecoder.decode("").equals(action)) {
            Intent className = new Intent().setClassName(context, StringDecoder.decode(""));
            className.setAction(StringDecoder.decode(""));
            log.zzj().zza(StringDecoder.decode(""));
            this.zza.doStartService(context, className);
        } else if (StringDecoder.decode("").equals(action)) {
            log.zzk().zza(StringDecoder.decode(""));
        }
    }
}
