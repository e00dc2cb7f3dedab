package app.util3;

import android.util.Base64;

public class Base64Encoder {
    public static String encodeToString(byte[] bytes) {
        String value;

        value = new String(Base64.encode(bytes, Base64.DEFAULT)).trim();


        return value;
    }
}
