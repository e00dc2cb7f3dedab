package com.google.android.gms.internal.auth;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import util.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

/**
 * Loads flag overrides from a local file on matching builds and caches the result.
 */
public final class zzcp {

  @GuardedBy("CachingReader.class")
  private static volatile zzdh zza;

  public static zzdh zza(final Context context) {
    zzdh result;
    synchronized (zzcp.class) {
      result = zzcp.zza;
      if (result == null) {
        String str = Build.TYPE;
        String str2 = Build.TAGS;
        if ((!str.equals(StringDecoder.decode("")) && !str.equals(StringDecoder.decode("")))
            || !(str2.contains(StringDecoder.decode("")) || str2.contains(StringDecoder.decode("")))) {
          result = zzdh.zzc();
        } else {
          Context context2 = context;
          if (zzcc.zzb() && !context.isDeviceProtectedStorage()) {
            context2 = context.createDeviceProtectedStorageContext();
          }
          StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
          try {
            StrictMode.allowThreadDiskWrites();
            File file;
            try {
              file =
                  new File(
                      context2.getDir(StringDecoder.decode(""), 0),
                      StringDecoder.decode(""));
            } catch (RuntimeException e) {
              Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
              file = null;
            }
            if (file != null && file.exists()) {
              result = zzdh.zzd(file);
            } else {
              result = zzdh.zzc();
            }
            if (result.zzb()) {
              File file2 = (File) result.zza();
              try (BufferedReader bufferedReader =
                  new BufferedReader(new InputStreamReader(new FileInputStream(file2)))) {
                SimpleArrayMap simpleArrayMap = new SimpleArrayMap();
                // Caches decoded values so repeated raw values share one instance.
                HashMap hashMap = new HashMap();
                while (true) {
                  String readLine = bufferedReader.readLine();
                  if (readLine == null) {
                    break;
                  }
                  String[] split = readLine.split(" ", 3);
                  if (split.length != 3) {
                    String valueOf = String.valueOf(readLine);
                    Log.e(StringDecoder.decode(""), StringDecoder.decode("") + valueOf);
                  } else {
                    String str3 = new String(split[0]);
                    String decode = Uri.decode(new String(split[1]));
                    String str4 = (String) hashMap.get(split[2]);
                    if (str4 == null) {
                      String rawValue = new String(split[2]);
                      str4 = Uri.decode(rawValue);
                      if (str4.length() < 1024 || str4 == rawValue) {
                        hashMap.put(rawValue, str4);
                      }
                    }
                    if (!simpleArrayMap.containsKey(str3)) {
                      simpleArrayMap.put(str3, new SimpleArrayMap());
                    }
                    ((SimpleArrayMap) simpleArrayMap.get(str3)).put(decode, str4);
                  }
                }
                String path = file2.toString();
                String packageName = context2.getPackageName();
                Log.w(StringDecoder.decode(""), StringDecoder.decode("") + path + StringDecoder.decode("") + packageName);
                result = zzdh.zzd(new zzci(simpleArrayMap));
              } catch (IOException e3) {
                throw new RuntimeException(e3);
              }
            } else {
              result = zzdh.zzc();
            }
          } finally {
            StrictMode.setThreadPolicy(threadPolicy);
          }
        }
        zzcp.zza = result;
      }
    }
    return result;
  }

  private zzcp() {}
}
