package app.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.IllegalFormatException;
import java.util.Locale;

import util.StringDecoder;

public final class Logger {

    public final String prefix;

    public Logger(String str) {
        int curUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        StringBuilder stringBuilder = new StringBuilder(39);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(curUid);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(myPid);
        stringBuilder.append(StringDecoder.decode(""));
        String prefixString = String.valueOf(stringBuilder);
        String suffix = String.valueOf(str);
        prefix = suffix.length() != 0 ? prefixString.concat(suffix) : new String(prefixString);
    }

    public static String formatMessage(String tag, String message, @Nullable Object... args) {
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException ex) {
                String msg = String.valueOf(message);
                msg = msg.length() != 0 ? StringDecoder.decode("").concat(msg) : new String(StringDecoder.decode(""));
                Log.e(StringDecoder.decode(""), msg, ex);
                String str = TextUtils.join(StringDecoder.decode(""), args);
                int length = String.valueOf(message).length();
                StringBuilder stringBuilder = new StringBuilder(length + 3 + String.valueOf(str).length());
                stringBuilder.append(message);
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(str);
                stringBuilder.append(StringDecoder.decode(""));
                message = stringBuilder.toString();
            }
        }
        int length = String.valueOf(tag).length();
        StringBuilder stringBuilder = new StringBuilder(length + 3 + String.valueOf(message).length());
        stringBuilder.append(tag);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(message);
        return stringBuilder.toString();
    }

    public final int logAtLevel(int level, String message, @Nullable Object[] args) {
        return Log.isLoggable(StringDecoder.decode(""), level) ? Log.i(StringDecoder.decode(""), formatMessage(prefix, message, args)) : 0;
    }

    public final void logDebug(String message, @Nullable Object... args) {
        logAtLevel(Log.DEBUG, message, args);
    }

    public final void logError(String message, @Nullable Object... args) {
        logAtLevel(Log.ERROR, message, args);
    }

    public final void logErrorWithThrowable(Throwable t, String message, @Nullable Object... args) {
        if (Log.isLoggable(StringDecoder.decode(""), Log.ERROR)) {
            Log.e(StringDecoder.decode(""), formatMessage(prefix, message, args), t);
        }
    }

    public final void logInfo(String message, @Nullable Object... args) {
        logAtLevel(Log.INFO, message, args);
    }

    public final void logWarn(String message, @Nullable Object... args) {
        logAtLevel(Log.WARN, message, args);
    }
}
