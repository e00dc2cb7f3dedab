package download.font;

public final class CallbackUtil {

    public static void consume(DownloadHelper.DownloadCallback callback) {
        
    }
    
}
