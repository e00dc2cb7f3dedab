package app.util;

import util.StringDecoder;

public final class BundleKeys {

    public static String concat(String key1, String key2) {
        int n1 = key1.length();
        int n2 = String.valueOf(key2).length();
        StringBuilder sb = new StringBuilder(1 + n1 + n2);
        sb.append(key1);
        sb.append(StringDecoder.decode("Xg=="));
        sb.append(key2);
        return sb.toString();
    }

    public static String concat(String key1, String key2, String key3) {
        int n1 = key1.length();
        int n2 = String.valueOf(key2).length();
        int n3 = String.valueOf(key3).length();
        StringBuilder sb = new StringBuilder(2 + n1 + n2 + n3);
        sb.append(key1);
        sb.append(StringDecoder.decode("Xg=="));
        sb.append(key2);
        sb.append(StringDecoder.decode("Xg=="));
        sb.append(key3);
        return sb.toString();
    }
}
