package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.imageutil.BitmapHelper;

import com.blankj.utilcode.util.FileUtils;

/** Saves a picture to the gallery through BitmapHelper.saveBitmapToGallery. */
public final class HttpResponse {

    private HttpResponse() {
    }

    /** Saves the picture under the name and returns its gallery Uri, null when it can't be saved. */
    public static Uri saveBitmap(Bitmap bitmap, String name, Context context) {
        return BitmapHelper.saveBitmapToGallery(bitmap, name);
    }

    /** Saves the picture under the name and suffix and returns where it went as text. */
    public static String saveBitmap(Bitmap bitmap, String name, Context context, String suffix) {
        Uri uri = saveBitmap(bitmap, name + suffix, context);
        return uri == null ? null : uri.toString();
    }

    /** Asks the media scanner to index a saved file. */
    public static void scanFile(String path) {
        FileUtils.notifySystemToScan(path);
    }
}
