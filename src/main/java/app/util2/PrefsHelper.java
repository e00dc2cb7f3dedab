package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import util.StringDecoder;

public class PrefsHelper {

    public static SharedPreferences prefs;


    public static SharedPreferences.Editor editor;

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public static long getLongOrDefault(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }


    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }


    public static void init(Context context) {
        prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static void putInt(String key, int data) {
        editor.putInt(key, data);
        editor.apply();
    }

    public static void putLong(String key, long data) {
        editor.putLong(key, data);
        editor.apply();
    }

    public static void putString(String key, String data) {
        editor.putString(key, data);
        editor.apply();
    }

    public static void putBoolean(String key, boolean data) {
        editor.putBoolean(key, data);
        editor.apply();
    }
}
