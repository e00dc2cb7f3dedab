package oaid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

import util.StringDecoder;

public class OaidHelper {
    public static final String logTag = StringDecoder.decode("");
    public static Method oaidMethod = null;
    public static Object providerInstance;
    public static Class<?> providerClass;

    static {
        try {
            providerClass = Class.forName(StringDecoder.decode(""));
            providerInstance = providerClass.newInstance();
            providerClass.getMethod(StringDecoder.decode(""), Context.class);
            oaidMethod = providerClass.getMethod(StringDecoder.decode(""), Context.class);

            providerClass.getMethod(StringDecoder.decode(""), Context.class);
            providerClass.getMethod(StringDecoder.decode(""), Context.class);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }

    public static String readId(Context context, Method method) {
        if (providerInstance == null || method == null) {
            return null;
        }
        try {
            Object result = method.invoke(providerInstance, context);
            return result != null ? (String) result : null;
        } catch (Exception e) {
            Log.e(logTag, StringDecoder.decode(""), e);
        }
        return null;
    }

    public static boolean isAvailable() {
        return providerClass != null && providerInstance != null;
    }

    public static String getOaid(Context context) {
        return readId(context, oaidMethod);
    }

}
