/*
 * Segments SegmentItem images one at a time or as a batch and reports each outcome through
 * resultLiveData. For every item, segmentOne makes a fresh directory under the app's template
 * directory, sets the output, result, cut and mask paths, writes the original bitmap as the result
 * file and hands the bitmap to SegmentManager. The callback stores the normalized bounds and the
 * bitmaps, writes the mask and cut files and posts the item; on failure it marks the item with
 * state -1 and posts it. runBatch walks a list on its own thread, waits on a CountDownLatch for
 * each item, and posts true to finishedLiveData when the list is done.
 */
package com.dordarex.edit.seg.vm;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.segment.SegmentManager;

import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import model.SegmentItem;

import util.StringDecoder;

/**
 * 批量扣图的
 */
public final class BatchSegmentViewModel extends BasicViewModel {

    //每个扣图结果的回调
    public final MutableLiveData<SegmentItem> resultLiveData = new MutableLiveData<>();
    //批量处理完成的回调
    public final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();

    public final MutableLiveData<SegmentItem> getResultLiveData() {
        return resultLiveData;
    }

    public final MutableLiveData<Boolean> getFinishedLiveData() {
        return finishedLiveData;
    }

    /**
     * 单个扣图
     */
    public final void segmentOne(SegmentItem item) {
        // Nothing here awaits this latch; it only lets single items share the path that runBatch
        // uses.
        segmentOne(item, new CountDownLatch(1));
    }

    /** Gives the item its folder and paths, then segments it; done counts down once it is in. */
    private void segmentOne(SegmentItem item, CountDownLatch done) {
        // A null item returns at once without touching done.
        if (item == null) {
            return;
        }
        // The timestamp and the item name make the directory distinct for each call, and the same
        // decoded segment is then appended again to form the folder that holds the files.
        String targetDir = BasicApplication.templateDir + StringDecoder.decode("Sw8RBQsP") + ("-" + System.currentTimeMillis()) + "-" + item.getName();
        FileUtils.createOrExistsDir(targetDir);
        targetDir = targetDir + StringDecoder.decode("Sw8RBQsP");
        FileUtils.createOrExistsDir(targetDir);
        item.setOutputDir(targetDir);
        // Each file name gets its own currentTimeMillis call, so the names within one item can
        // differ by a few milliseconds.
        String resultPath = targetDir + StringDecoder.decode("Sz4VHQ0EHT8YAFo=") + System.currentTimeMillis() + StringDecoder.decode("Sh0eFg==");
        item.setResultPath(resultPath);
        // The original is saved here as the result file, and resultPath is already set before
        // segmentation, so runBatch skips this item on any later run whether segmentation succeeds
        // or fails.
        ImageUtils.save(item.getBitmap(), resultPath, Bitmap.CompressFormat.PNG);
        String cutPath = targetDir + StringDecoder.decode("Sz4VFgUCBxshChRJ") + System.currentTimeMillis() + StringDecoder.decode("Sh0eFg==");
        item.setCutPath(cutPath);
        String maskPath = targetDir + StringDecoder.decode("Sy4CHhgXDAshChRJ") + System.currentTimeMillis() + StringDecoder.decode("Sh0eFg==");
        item.setMaskPath(maskPath);
        segment(item, done);
    }

    /** Segments the item; done counts down once its result, failure or pass-through is in. */
    private void segment(SegmentItem item, CountDownLatch done) {
        SegmentManager.segment(item.getBitmap(), new SegmentManager.SegmentCallback() {
            @Override
            public void onPassThrough(Bitmap cutBitmap, Bitmap maskBitmap) {
                // Pass-through only releases the latch, so nothing is posted and the item's state,
                // bitmaps and bounds stay as they were.
                done.countDown();
            }

            @Override
            public void onResult(@NonNull Bitmap cutBitmap, @NonNull Bitmap maskBitmap,
                                 int left, int top, int right, int bottom) {
                // The bounds become fractions of the mask size: a 1000x800 mask with left 100 and
                // top 200 gives left 0.1 and top 0.25.
                float width = (float) maskBitmap.getWidth();
                float height = (float) maskBitmap.getHeight();
                item.setTop(top / height);
                item.setLeft(left / width);
                item.setRight(right / width);
                item.setBottom(bottom / height);
                item.setMaskBitmap(maskBitmap);
                item.setCutBitmap(cutBitmap);
                // The mask also stands in as the item's result bitmap.
                item.setResultBitmap(maskBitmap);
                ImageUtils.save(item.getMaskBitmap(), item.getMaskPath(), Bitmap.CompressFormat.PNG);
                ImageUtils.save(item.getCutBitmap(), item.getCutPath(), Bitmap.CompressFormat.PNG);
                // postValue delivers the item to observers on the main thread, so this works from
                // the batch's worker thread.
                getResultLiveData().postValue(item);
                // Counted down only after both files are written, so the batch starts the next
                // item with this one's files complete.
                done.countDown();
            }

            @Override
            public void onFailure() {
                // -1 marks the failure, and the adapter shows such items with the original image
                // only.
                item.setState(-1);
                getResultLiveData().postValue(item);
                done.countDown();
            }
        });
    }


    /**
     * 开始
     * @param list 列表
     */
    public final void runBatch(List<? extends SegmentItem> list) {
        // The loop runs on a new thread because done.await() blocks until each item's callback
        // fires.
        new Thread(() -> {
            //挨个处理
            for (SegmentItem item : list) {
                if (item.getResultPath() != null) {
                    //已处理，直接跳过
                    continue;
                }
                // one by one: the next item starts once this one's mask and cut-out are written
                CountDownLatch done = new CountDownLatch(1);
                segmentOne(item, done);
                try {
                    done.await();
                } catch (InterruptedException e) {
                    // An interrupt ends the batch at once, and finishedLiveData is not posted.
                    return;
                }
            }
            // Posted even when items failed, since failures count down the latch too.
            getFinishedLiveData().postValue(true);
        }).start();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
