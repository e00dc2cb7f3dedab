package app.segment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.lightcone.jni.segment.SegmentHelper;
import com.lightcone.utils.EncryptShaderUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import util.StringDecoder;

public class SegmentManager {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static ShaderConfig shaderConfig;
    public static String nativeLibDir;
    public static final MutableLiveData<Integer> loadState = new MutableLiveData<>();

    // -1 failed, 0 not started, 1 loaded, 2 loading
    public static int loadStatus = 0;
    public static final Object lock = new Object();
    public interface SegmentCallback {
        void onResult(Bitmap segmented, Bitmap masked, int srcLeft, int srcTop, int srcRight, int srcBottom);
        void onFailure();
        void onPassThrough(Bitmap bitmap, Bitmap mask);
    }

    public static int getLoadStatus() {
        return loadStatus;
    }

    public static void init(Context ctx) {
        context = ctx;
        shaderConfig = new ShaderConfig(context);
        try {
            nativeLibDir = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).nativeLibraryDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            nativeLibDir = "";
        }
        loadState.observeForever(SegmentManager::onStateChanged);
        if (!"".equals(nativeLibDir)) {
            loadAsync();
        }
    }

    public static void onStateChanged(Integer ready) {
        if (ready == 1) {
            EncryptShaderUtil.c(shaderConfig);
            SegmentHelper.h(context);
        }
    }

    public static void loadAsync() {
        // detect the ABI and load the libraries on a background thread
        new Thread(SegmentManager::detectAndLoad).start();
    }

    public static String extractAsset(String targetDir, String assetName) {
        try {
            File tmpFile = new File(targetDir, assetName + StringDecoder.decode(""));
            FileUtils.createOrExistsFile(tmpFile);
            InputStream inputStream = context.getAssets().open(assetName);
            FileOutputStream outputStream = new FileOutputStream(tmpFile);
            if (inputStream != null) {
                int cData = inputStream.read();
                while (cData > -1) {
                    outputStream.write(cData ^ 2);
                    cData = inputStream.read();
                }
                inputStream.close();
                outputStream.close();
                return tmpFile.getPath();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean installLibraries(String assetName) {
        String externalDir = context.getFilesDir().getAbsolutePath();
        String targetDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getAbsolutePath();
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + targetDir);
        String tmpPath = extractAsset(externalDir, assetName);
        boolean result = false;
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            if (!TextUtils.isEmpty(tmpPath)) {
                ZipUtils.unzipFile(tmpPath, externalDir);
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                boolean b1 = FileUtils.move(externalDir + StringDecoder.decode("") + assetName + StringDecoder.decode(""), targetDir + StringDecoder.decode(""));
                boolean b2 = FileUtils.move(externalDir + StringDecoder.decode("") + assetName + StringDecoder.decode(""), targetDir + StringDecoder.decode(""));
                boolean b3 = FileUtils.move(externalDir + StringDecoder.decode("") + assetName + StringDecoder.decode(""), targetDir + StringDecoder.decode(""));
                boolean b4 = FileUtils.move(externalDir + StringDecoder.decode("") + assetName + StringDecoder.decode(""), targetDir + StringDecoder.decode(""));
                result = b1 && b2 && b3 && b4;
            }
        } catch (Exception e) {

        }
        return result;
    }

    public static void detectAndLoad() {
        loadStatus = 2; // begin loading
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            String targetDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getAbsolutePath();
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + nativeLibDir);
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + targetDir);
            for (String abi : Build.SUPPORTED_ABIS) {
                if (abi.contains(StringDecoder.decode(""))) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                    String baseDir = targetDir;
                    if (loadSegmentLibs(baseDir, StringDecoder.decode(""))) {
                        loadStatus = 1; // finish loading
                        loadState.postValue(1);
                    } else {
                        loadStatus = -1;
                        loadState.postValue(-1);
                    }
                    return;
                }
                if (abi.contains(StringDecoder.decode(""))) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                    String baseDir = targetDir;
                    if (loadSegmentLibs(baseDir, StringDecoder.decode(""))) {
                        loadStatus = 1; // finish loading
                        loadState.postValue(1);
                    } else {
                        loadStatus = -1;
                        loadState.postValue(-1);
                    }
                    return;
                }
            }
        }
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        loadStatus = -1;
        loadState.postValue(-1);
    }

    public static void segmentWhenReady(Bitmap bitmap, SegmentCallback callback) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        ToastUtils.showShort(StringDecoder.decode(""));
        SegmentHelper.d().observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                SegmentHelper.d().removeObserver(this);
                segment(bitmap, callback);
            }
        });
    }

    public static void segmentWhenReadyAlt(Bitmap bitmap, SegmentCallback callback) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        ToastUtils.showShort(StringDecoder.decode(""));
        SegmentHelper.d().observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                SegmentHelper.d().removeObserver(this);
                segment(bitmap, callback);
            }
        });
    }


    public static void segment(Bitmap bitmap, SegmentCallback callback) {
        if (getLoadStatus() <= 0) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            callback.onPassThrough(bitmap, bitmap);
            return;
        }

        if (getLoadStatus() == 2) {
            new Handler(Looper.getMainLooper()).post(() -> SegmentManager.segmentWhenReady(bitmap, callback));
            return;
        }

        if (SegmentHelper.e() <= 0) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            callback.onPassThrough(bitmap, bitmap);
            return;
        }

        if (SegmentHelper.e() == 2) {
            new Handler(Looper.getMainLooper()).post(() -> SegmentManager.segmentWhenReadyAlt(bitmap, callback));
            return;
        }

        new Thread(() -> segmentAndCrop(bitmap, callback)).start();
    }

    public static void segmentAndCrop(Bitmap bitmap, SegmentCallback callback) {
        try {
            long start = System.currentTimeMillis();
            Bitmap mask;
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            synchronized (lock) {
                mask = SegmentHelper.c(bitmap, context);
            }
            long end = System.currentTimeMillis();
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + (end - start));
            if (mask != null) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                int width = mask.getWidth();
                int height = mask.getHeight();
                if (mask.getPixel(0, 0) != 0 && mask.getPixel(width - 1, height - 1) != 0) {
                    int left = 0;
                    int top = 0;
                    int srcLeft = left;
                    int srcTop = top;
                    int srcRight = width;
                    int srcBottom = height;

                    Bitmap segmented = mask;
                    Bitmap masked = maskBitmap(mask, bitmap);
                    callback.onResult(segmented, masked, srcLeft, srcTop, srcRight, srcBottom);
                } else if (mask.getPixel(0, 0) == 0 && mask.getPixel(width - 1, height - 1) != 0) {
                    int left = 0;
                    int top = 0;
                    int top_ = findTop(mask, width, height);
                    if (top_ != -1) {
                        int left_ = findLeft(mask, width, height);
                        if (left_ != -1) {
                            top = top_;
                            left = left_;
                        }
                    }
                    int right = width;
                    int bottom = height;

                    Bitmap segmented = mask;
                    Bitmap masked = maskBitmap(mask, bitmap);
                    callback.onResult(segmented, masked, left, top, right, bottom);
                } else if (mask.getPixel(0, 0) != 0 && mask.getPixel(width - 1, height - 1) == 0) {
                    int left = 0;
                    int top = 0;
                    int right = findRight(mask, width, height);
                    int bottom = findBottom(mask, width, height);
                    int srcRight = right;
                    int srcBottom = bottom;

                    Bitmap segmented = mask;
                    Bitmap masked = maskBitmap(mask, bitmap);
                    callback.onResult(segmented, masked, left, top, srcRight, srcBottom);
                } else {
                    int left = 0;
                    int top = 0;
                    int right_ = width;
                    int bottom_ = height;
                    int top_ = findTop(mask, width, height);
                    if (top_ != -1) {
                        int left_ = findLeft(mask, width, height);
                        if (left_ != -1) {
                            int right = findRight(mask, width, height);
                            int bottom = findBottom(mask, width, height);
                            left = left_;
                            top = top_;
                            right_ = right;
                            bottom_ = bottom;
                        }
                    }

                    Bitmap segmented = mask;
                    Bitmap masked = maskBitmap(mask, bitmap);
                    callback.onResult(segmented, masked, left, top, right_, bottom_);
                }
            } else {
                callback.onFailure();
            }
        } catch (Exception e) {
            callback.onFailure();
        }
    }

    public static int findTop(Bitmap dst, int width, int height) {
        for (int y = 0; y < height; y += 4) {
            for (int x = 0; x < width; x += 4) {
                if (dst.getPixel(x, y) != 0) {
                    return Math.max(0, y - 4);
                }
            }
        }
        return -1;
    }

    public static int findRight(Bitmap dst, int width, int height) {
        for (int x = width - 1; x >= 0; x -= 4) {
            for (int y = height - 1; y >= 0; y -= 4) {
                if (dst.getPixel(x, y) != 0) {
                    return x + 5 <= width ? x + 5 : x + 1;
                }
            }
        }
        return width;
    }

    public static int findLeft(Bitmap dst, int width, int height) {
        for (int x = 0; x < width; x += 4) {
            for (int y = 0; y < height; y += 4) {
                if (dst.getPixel(x, y) != 0) {
                    return Math.max(0, x - 4);
                }
            }
        }
        return -1;
    }

    public static int findBottom(Bitmap dst, int width, int height) {
        for (int y = height - 1; y >= 0; y -= 4) {
            for (int x = width - 1; x >= 0; x -= 4) {
                if (dst.getPixel(x, y) != 0) {
                    return y + 5 <= height ? y + 5 : y + 1;
                }
            }
        }
        return height;
    }

    public static Bitmap maskBitmap(Bitmap mask, Bitmap src) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), new RectF(0, 0, dest.getWidth(), dest.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, new Rect(0, 0, mask.getWidth(), mask.getHeight()), new RectF(0, 0, dest.getWidth(), dest.getHeight()), paint);
        return dest;
    }

    public static RectF getContentRect(Bitmap dst) {
        float left = 0.0f, top = 0.00f, right = 1.0f, bottom = 1.0f;
        int width = dst.getWidth();
        int height = dst.getHeight();

        if (dst.getPixel(0, 0) != 0 && dst.getPixel(width - 1, height - 1) != 0) {
            left = 0;
            top = 0;
            right = width;
            bottom = height;
        } else if (dst.getPixel(0, 0) == 0 && dst.getPixel(width - 1, height - 1) != 0) {
            top = findTop(dst, width, height);
            if (top != -1) {
                left = findLeft(dst, width, height);
                if (left == -1) {
                    left = 0;
                    top = 0;
                }
            } else {
                left = 0;
                top = 0;
            }
            right = width;
            bottom = height;
        } else if (dst.getPixel(0, 0) != 0 && dst.getPixel(width - 1, height - 1) == 0) {
            left = 0;
            top = 0;
            right = findRight(dst, width, height);
            bottom = findBottom(dst, width, height);
        } else {
            top = findTop(dst, width, height);
            if (top != -1) {
                left = findLeft(dst, width, height);
                if (left != -1) {
                    right = findRight(dst, width, height);
                    bottom = findBottom(dst, width, height);
                } else {
                    left = 0;
                    top = 0;
                    right = width;
                    bottom = height;
                }
            } else {
                left = 0;
                top = 0;
                right = width;
                bottom = height;
            }
        }
        return new RectF(left / width, top / height, right / width, bottom / height);
    }

    public static boolean loadSegmentLibs(String targetDir, String assetName) {
        String[] libs = new String[] {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        };
        boolean exist = true;
        for (String lib : libs) {
            if (!FileUtils.isFileExists(targetDir + lib)) {
                exist = false;
                break;
            }
        }
        if (!exist) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!installLibraries(assetName)) {
                return false;
            }

            exist = true;
            for (String lib : libs) {
                if (!FileUtils.isFileExists(targetDir + lib)) {
                    exist = false;
                    break;
                }
            }
            if (!exist) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        }

        try {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            System.load(targetDir + libs[0]);
            System.load(targetDir + libs[1]);
            System.load(targetDir + libs[2]);
            System.load(targetDir + libs[3]);
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") +e.getMessage() );
            e.printStackTrace();
            return false;
        } catch (UnsatisfiedLinkError e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
