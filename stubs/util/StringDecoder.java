/*
 * Stand-in for the app's hidden-string decoder. The first commit hides every literal as
 * StringDecoder.decode("..."); this pass-through returns its argument and decodes nothing.
 */
package util;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    /** The same call under the name some callers use. */
    public static String a(String value) {
        return decode(value);
    }
}
