package app.util3;

import java.net.URLEncoder;

import util.StringDecoder;

public class UrlEncoder {

    public static String encode(String s, String enc)  {
        if (s == null) {
            return "";
        } else {
            try {
                return URLEncoder.encode(s, enc)
                        .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                        .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                        .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                        .replace(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (Exception e) {
                throw new IllegalArgumentException(StringDecoder.decode(""), e);
            }
        }
    }
}
