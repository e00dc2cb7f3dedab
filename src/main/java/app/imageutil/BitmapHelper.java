package app.imageutil;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.ExplainScope;

import com.dordarex.basic.BasicApplication;
import com.dordarex.image.AlbumActivity;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.PermissionX;
import util.StringDecoder;

public class BitmapHelper {

    public interface BoolCallback {
        void onResult(boolean ok);
    }

    public static Bitmap loadScaledBitmap(Context context, String imageUri) {
        int targetSize = 1920;
        return loadRotatedBitmap(context, imageUri, targetSize);
    }

    public static Bitmap loadRotatedBitmap(Context context, String path, int maxSize) {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ParcelFileDescriptor fd = null;
            try {
                Uri uri = Uri.parse(path);
                fd = context.getContentResolver().openFileDescriptor(uri, StringDecoder.decode(""));
                if (fd != null) {
                    FileDescriptor fileDescriptor = fd.getFileDescriptor();
                    bitmap = decodeSampledBitmap(fileDescriptor, maxSize, maxSize);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fd != null) {
                        fd.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            bitmap = ImageUtils.getBitmap(path, maxSize, maxSize);
        }
        if (bitmap == null) {
            return null;
        }
        int rotateAngle = readExifRotation(context, path);
        if (rotateAngle != 0) {
            float px = bitmap.getWidth() / 2f;
            float py = bitmap.getHeight() / 2f;
            return ImageUtils.rotate(bitmap, rotateAngle, px, py, true);
        }
        return bitmap;
    }

    public static Bitmap mirrorBitmap(boolean vertical, Bitmap src) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix matrix = new Matrix();
        if (vertical) {
            matrix.postScale(1.0f, -1.0f);
        } else {
            matrix.postScale(-1.0f, 1.0f);
        }
        Bitmap flipped = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        Rect src2Dst = new Rect(0, 0, flipped.getWidth(), flipped.getHeight());
        Rect dst2Src = new Rect(0, 0, width, height);
        canvas.drawBitmap(flipped, src2Dst, dst2Src, null);
        return output;
    }

    public static Bitmap decodeSampledBitmap(FileDescriptor fileDescriptor, int needWidth, int needHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        int width = options.outHeight;
        int height = options.outWidth;
        int inSampleSize = 1;
        while (width > needHeight || height > needWidth) {
            width >>= 1;
            height >>= 1;
            inSampleSize <<= 1;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }

    public static int readExifRotation(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        ExifInterface exif = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ParcelFileDescriptor fd = null;
            try {
                Uri uri = Uri.parse(filePath);
                fd = context.getContentResolver().openFileDescriptor(uri, StringDecoder.decode(""));
                if (fd != null) {
                    exif = new ExifInterface(fd.getFileDescriptor());
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fd != null) {
                        fd.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                exif = new ExifInterface(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (exif == null) {
            return 0;
        }
        int orientation = exif.getAttributeInt(StringDecoder.decode(""),
                ExifInterface.ORIENTATION_NORMAL);
        int rotation = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
        }
        return rotation;
    }

    public static void setStorageTexts(ExplainScope builder, List deniedList) {
        builder.showRequestReasonDialog(deniedList,
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void setPhotoTexts(ForwardScope builder, List deniedList) {
        builder.showForwardToSettingsDialog(deniedList,
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void notifyStorageResult(BoolCallback cb, boolean allGranted, List grantedList, List deniedList) {
        cb.onResult(allGranted);
    }

    public static void setStorageTextsForSdk(ExplainScope builder, List deniedList) {
        builder.showRequestReasonDialog(deniedList,
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void setPhotoTextsForSdk(ForwardScope b, List d) {
        b.showForwardToSettingsDialog(d,
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void notifyPhotoResult(BoolCallback cb, boolean ok, List list, List bad) {
        cb.onResult(ok);
    }

    public static void requestMediaPermissions(FragmentActivity activity, BoolCallback callback) {
        List<String> perms = new ArrayList<>();
        perms.add(StringDecoder.decode(""));
        perms.add(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            perms.add(StringDecoder.decode(""));
        }
        PermissionX.init(activity)
                .permissions(perms)
                .onExplainRequestReason((scope, deniedList) -> setStorageTexts(scope, deniedList))
                .onForwardToSettings((scope, deniedList) -> setPhotoTexts(scope, deniedList))
                .request((allGranted, grantedList, deniedList) -> notifyStorageResult(callback, allGranted, grantedList, deniedList));
    }

    public static void requestImagePermissions(FragmentActivity activity, BoolCallback callback) {
        List<String> perms = new ArrayList<>();
        perms.add(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            perms.add(StringDecoder.decode(""));
        }
        PermissionX.init(activity)
                .permissions(perms)
                .onExplainRequestReason((scope, deniedList) -> setStorageTextsForSdk(scope, deniedList))
                .onForwardToSettings((scope, deniedList) -> setPhotoTextsForSdk(scope, deniedList))
                .request((allGranted, grantedList, deniedList) -> notifyPhotoResult(callback, allGranted, grantedList, deniedList));
    }

    public static Uri saveBitmapWithTimestamp(Bitmap bitmap) {
        return saveBitmapToGallery(bitmap, StringDecoder.decode("") + System.currentTimeMillis()
                + StringDecoder.decode(""));
    }

    public static Uri saveBitmapToGallery(Bitmap bitmap, String fileName) {
        File dir;
        OutputStream os = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    StringDecoder.decode(""));
            String dirPath = dir.getPath();
            if (!FileUtils.isFileExists(dirPath)) {
                FileUtils.createOrExistsDir(dirPath);
            }
            File file = new File(dirPath, fileName);
            try {
                os = new FileOutputStream(file);
                boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                if (!ok) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            FileUtils.notifySystemToScan(file);
            return UriUtils.file2Uri(file);
        } else {
            OutputStream out = null;
            String picPath = Environment.DIRECTORY_PICTURES + StringDecoder.decode("");
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), fileName);
            values.put(StringDecoder.decode(""), StringDecoder.decode(""));
            values.put(StringDecoder.decode(""), picPath);
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri insertUri = BasicApplication.getAppContext().getContentResolver().insert(contentUri, values);
            try {
                out = insertUri != null ? BasicApplication.getAppContext().getContentResolver().openOutputStream(insertUri) : null;
                if (out != null) {
                    boolean ok2 = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    if (!ok2) {
                        return null;
                    }
                    return insertUri;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    public static Uri saveBitmapIndexed(Bitmap bitmap, int index) {
        String name = StringDecoder.decode("") + System.currentTimeMillis()
                + StringDecoder.decode("") + index + StringDecoder.decode("");
        return saveBitmapToGallery(bitmap, name);
    }

    public static void openAlbumMultiple(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(StringDecoder.decode(""), 2);
        launcher.launch(intent);
    }

    public static void openAlbumSingle(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(StringDecoder.decode(""), 1);
        launcher.launch(intent);
    }

    public static void openAlbumAll(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(StringDecoder.decode(""), 0);
        launcher.launch(intent);
    }
}
