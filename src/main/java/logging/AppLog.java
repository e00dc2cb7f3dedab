package logging;

import android.util.Log;

import util.StringDecoder;

public class AppLog {
    public static final String TAG = StringDecoder.decode("");

    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void saveToFile(String message, boolean z) {
        if (z) {
            FileLogger.getInstance().writeLog(message);
        }
    }

    public static void debug(String str) {
        debugTagged(TAG, str);
    }

    public static void debugTagged(String str, String str2) {
        logDebug(str, str2, true);
    }

    public static void logDebug(String str, String str2, boolean z) {
        if (enabled) {
            Log.d(str, StringDecoder.decode("").concat(str2));
            saveToFile(str2, z);
        }
    }

    public static void debugFile(String str, boolean z) {
        logDebug(TAG, str, z);
    }

    public static void trace(String str) {
        traceTagged(TAG, str);
    }

    public static void traceTagged(String str, String str2) {
        logDebug(str, str2, true);
    }

    public static void traceLog(String str, String str2, boolean z) {
        if (enabled) {
            Log.d(str, StringDecoder.decode("").concat(str2));
            saveToFile(str2, z);
        }
    }

    public static void traceFile(String str, boolean z) {
        traceLog(TAG, str, z);
    }

    public static void logInfo(String str) {
        logInfoFile(str, true);
    }

    public static void logInfoFile(String str, boolean z) {
        if (enabled) {
            Log.i(TAG, StringDecoder.decode("").concat(str));
            saveToFile(str, z);
        }
    }

    public static void saveThrowable(Throwable th) {
        if (enabled) {
            FileLogger.getInstance().writeLog(th);
        }
    }
}
