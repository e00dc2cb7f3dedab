package logging;

import android.util.Log;

import util.StringDecoder;

public class AppLog {
    public static final String TAG = StringDecoder.decode("");

    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void saveToFile(String message, boolean toFile) {
        if (toFile) {
            FileLogger.getInstance().writeLog(message);
        }
    }

    public static void debug(String message) {
        debugTagged(TAG, message);
    }

    public static void debugTagged(String tag, String message) {
        logDebug(tag, message, true);
    }

    public static void logDebug(String tag, String message, boolean toFile) {
        if (enabled) {
            Log.d(tag, StringDecoder.decode("").concat(message));
            saveToFile(message, toFile);
        }
    }

    public static void debugFile(String message, boolean toFile) {
        logDebug(TAG, message, toFile);
    }

    public static void trace(String message) {
        traceTagged(TAG, message);
    }

    public static void traceTagged(String tag, String message) {
        logDebug(tag, message, true);
    }

    public static void traceLog(String tag, String message, boolean toFile) {
        if (enabled) {
            Log.d(tag, StringDecoder.decode("").concat(message));
            saveToFile(message, toFile);
        }
    }

    public static void traceFile(String message, boolean toFile) {
        traceLog(TAG, message, toFile);
    }

    public static void logInfo(String message) {
        logInfoFile(message, true);
    }

    public static void logInfoFile(String message, boolean toFile) {
        if (enabled) {
            Log.i(TAG, StringDecoder.decode("").concat(message));
            saveToFile(message, toFile);
        }
    }

    public static void saveThrowable(Throwable throwable) {
        if (enabled) {
            FileLogger.getInstance().writeLog(throwable);
        }
    }
}
