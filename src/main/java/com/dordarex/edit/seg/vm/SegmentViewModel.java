/*
 * Holds the state of segmenting one image: an output directory, normalized content bounds, and the
 * paths of the saved result, cut-out and mask files. On a result, segmentImage runs
 * SegmentManager, stores the bounds, saves the cut-out and the mask into outputDir and posts the
 * mask to bitmapLiveData. On failure it saves the input as the mask and posts null.
 * saveResultAsync writes the final image on a new thread and posts its path to pathLiveData. Every
 * path is built by appending a file name to outputDir, so setOutputDir comes before any save.
 */
package com.dordarex.edit.seg.vm;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.segment.SegmentManager;

import com.dordarex.basic.BasicViewModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import util.StringDecoder;

/**
 * 单张图片扣图的 ViewModel
 */
public final class SegmentViewModel extends BasicViewModel {

    /**
     * Set to null by onCleared, which is why the callbacks null-check getBitmapLiveData.
     */
    public MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
    /**
     * The bounds are fractions of the image size from 0 to 1; all four start at 0, so a fresh
     * instance is not reported as having default bounds.
     */
    public float top;
    public float left;
    public float bottom;
    public float right;
    public MutableLiveData<String> pathLiveData = new MutableLiveData<>();
    /**
     * Stays null until saveResultImage writes a file successfully.
     */
    public String resultPath;
    public String outputDir;
    /**
     * Starts empty, and saveResultImage falls back to the result path while it is still empty.
     */
    public String maskPath = "";
    public String cutPath = "";

    public final MutableLiveData<Bitmap> getBitmapLiveData() {
        return bitmapLiveData;
    }

    public final float getTop() {
        return top;
    }

    public final float getLeft() {
        return left;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getRight() {
        return right;
    }

    public final MutableLiveData<String> getPathLiveData() {
        return pathLiveData;
    }

    public final String getResultPath() {
        return resultPath;
    }

    public final String getMaskPath() {
        return maskPath;
    }

    public final String getCutPath() {
        return cutPath;
    }

    public final void setCutPath(@NonNull String cutPath) {
        this.cutPath = cutPath;
    }

    public final void setOutputDir(String dir) {
        this.outputDir = dir;
        // Also creates the directory if it is missing, so that later saves can write into it.
        FileUtils.createOrExistsDir(dir);
    }

    /**
     * 当前 bounds 是否覆盖整张图
     */
    public final boolean isDefaultBounds() {
        // Exact float comparison: only bounds of exactly 0, 0, 1, 1 count as covering the whole
        // image.
        return this.top == 0.0f && this.left == 0.0f && this.bottom == 1.0f && this.right == 1.0f;
    }

    public final void updateBounds(@NonNull Bitmap mask) {
        // Overwrites all four bounds from the rectangle that SegmentManager computes for the mask.
        RectF rect = SegmentManager.getContentRect(mask);
        this.top = rect.top;
        this.left = rect.left;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    public final void segmentImage(@NonNull Bitmap input) {
        SegmentManager.segment(input, new SegmentManager.SegmentCallback() {
            @Override
            public void onResult(@NonNull Bitmap cutBitmap, @NonNull Bitmap maskBitmap, int left, int top, int right, int bottom) {
                // Pixel bounds become fractions of the mask size; for example, right 750 on a
                // 1000-wide mask gives 0.75.
                float width = maskBitmap.getWidth();
                float height = maskBitmap.getHeight();
                SegmentViewModel.this.setTop((float) top / height);
                SegmentViewModel.this.setLeft((float) left / width);
                SegmentViewModel.this.setBottom((float) bottom / height);
                SegmentViewModel.this.setRight((float) right / width);
                // saveCut recycles cutBitmap after writing it, so nothing may use cutBitmap after
                // this line; the mask is saved but not recycled because it is posted next.
                SegmentViewModel.runSaveCut(SegmentViewModel.this, cutBitmap);
                SegmentViewModel.runSaveMask(SegmentViewModel.this, maskBitmap);

                MutableLiveData<Bitmap> liveData = SegmentViewModel.this.getBitmapLiveData();
                if (liveData != null) {
                    liveData.postValue(maskBitmap);
                }
            }

            @Override
            public void onFailure() {
                // On failure the unsegmented input is saved as the mask file, so maskPath still
                // points at an image, and the null value tells observers that segmentation failed.
                SegmentViewModel.runSaveMask(SegmentViewModel.this, input);
                MutableLiveData<Bitmap> liveData = SegmentViewModel.this.getBitmapLiveData();
                if (liveData != null) {
                    liveData.postValue(null);
                }
            }

            // Pass-through leaves the bounds and paths unchanged and posts nothing.
            @Override
            public void onPassThrough(@NonNull Bitmap cutBitmap, @NonNull Bitmap maskBitmap) {
            }
        });
    }

    public final void saveMask(@NonNull Bitmap bitmap) {
        String targetDir = outputDir;
        // Each save takes a new timestamp, so repeated saves write new files and maskPath moves to
        // the latest one.
        String ts = System.currentTimeMillis() + StringDecoder.decode("Sh0eFg==");
        this.maskPath = targetDir + StringDecoder.decode("Sy4CHhg3AAxc") + ts;
        ImageUtils.save(bitmap, maskPath, Bitmap.CompressFormat.PNG);
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final void setMaskPath(String maskPath) {
        this.maskPath = maskPath;
    }

    public final void saveResultAsync(@NonNull Bitmap bitmap) {
        // Runs off the caller's thread, and the path reaches observers through postValue once the
        // file is written.
        new Thread(() -> saveResultImage(this, bitmap)).start();
    }

    public static final void saveResultImage(SegmentViewModel viewModel, Bitmap bitmap) {
        String targetDir = viewModel.outputDir;
        String fileName = StringDecoder.decode("Sz4VHQ0EHT8YAFo=") + System.currentTimeMillis() + StringDecoder.decode("Sh0eFg==");
        String savePath = targetDir + fileName;
        // The paths change only when the write succeeds; if it fails, nothing is posted and the
        // old paths remain.
        if (ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.PNG)) {
            viewModel.resultPath = savePath;
            // If no mask has been saved yet, the result file doubles as the mask.
            if (TextUtils.isEmpty(viewModel.maskPath)) {
                viewModel.maskPath = viewModel.resultPath;
            }
            viewModel.pathLiveData.postValue(viewModel.resultPath);
        }
    }

    public static final void runSaveCut(SegmentViewModel viewModel, Bitmap bitmap) {
        viewModel.saveCut(bitmap);
    }

    public static final void runSaveMask(SegmentViewModel viewModel, Bitmap bitmap) {
        viewModel.saveMask(bitmap);
    }

    public final void saveCut(@NonNull Bitmap bitmap) {
        String targetDir = outputDir;
        String fileName = StringDecoder.decode("Sz4VFgUCBxshChRJ") + System.currentTimeMillis() + StringDecoder.decode("Sh0eFg==");
        cutPath = targetDir + fileName;
        ImageUtils.save(bitmap, cutPath, Bitmap.CompressFormat.PNG);
        // The bitmap is recycled after saving, so the caller must not draw or reuse it afterwards.
        bitmap.recycle();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Dropping the LiveData makes later callbacks skip posting, since they null-check
        // getBitmapLiveData.
        if (bitmapLiveData != null) {
            bitmapLiveData = null;
        }
    }
}
