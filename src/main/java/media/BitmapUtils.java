package media;

/** The content type of the JSON body that a task request posts. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static String getContentType(String deviceId, long contentLength) {
        return "application/json; charset=utf-8";
    }
}
