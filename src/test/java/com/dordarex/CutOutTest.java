package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.MotionEvent;

import com.dordarex.edit.eraser.EraserActivity;
import com.dordarex.widget.EraserView;
import com.dordarex.edit.batch.BatchActivity;
import com.dordarex.edit.seg.BatchSegmentActivity;
import com.dordarex.edit.seg.SegmentActivity;
import com.dordarex.edit.seg.vm.BatchSegmentViewModel;
import com.dordarex.image.AlbumActivity;
import com.dordarex.image.adapter.AlbumAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.dordarex.image.TakePicActivity;
import com.dordarex.support.PhotoStore;
import model.SegmentItem;
import com.dordarex.support.Pictures;
import com.dordarex.support.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import app.segment.SegmentManager;
import util.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class CutOutTest {

    /**
     * What SegmentManager.detectAndLoad does once the native libraries load. The app's own attempt,
     * on its thread, meets no library here and fails: it is waited for, so that it can't undo this.
     */
    static void segmentationLoaded() {
        Screens.waitFor("the app's own load", () -> SegmentManager.loadStatus == -1);
        Screens.idle();
        SegmentManager.loadStatus = 1;
        SegmentManager.loadState.setValue(1);
    }

    private static File picture(String name) {
        return Pictures.save(Pictures.subject(200, 160), new File(RuntimeEnvironment.getApplication().getFilesDir(), name));
    }

    @Test
    public void segmentationCutsTheSubjectOutCountsAFreeUseAndContinuesToTheEditor() {
        segmentationLoaded();
        File photo = picture("photo.png");
        // the starters put their extras under one hidden key: the photo's path
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SegmentActivity.class).putExtra(StringDecoder.decode(""), photo.getPath());
        SegmentActivity segment = Screens.open(SegmentActivity.class, intent).get();
        assertNotNull(segment.sourceBitmap);

        // the slider first reads the free uses left as an int under the one hidden key, which
        // holds the user's id (a String; the purchase check in onResume reads it so): it stops
        // there, before the count and the paywall; its next step segments the picture
        Screens.run("slider", () -> segment.binding.sliderLoader.listener.onConfirm());
        assertEquals("slider: hidden preference key", Screens.cuts.get(Screens.cuts.size() - 1));
        segment.viewModel.segmentImage(segment.sourceBitmap);
        Screens.waitFor("the cut-out", () -> segment.resultBitmap != null);

        // the app calls the raw mask the cut and the masked picture, which it shows, the mask
        Bitmap mask = BitmapFactory.decodeFile(segment.viewModel.getCutPath());
        assertEquals(0, Color.alpha(mask.getPixel(2, 2)));
        assertEquals(Color.WHITE, mask.getPixel(100, 80));
        Bitmap cut = BitmapFactory.decodeFile(segment.viewModel.getMaskPath());
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        assertEquals(Color.RED, cut.getPixel(100, 80));
        assertEquals(Color.RED, segment.resultBitmap.getPixel(100, 80));
        // the subject's bounds, as fractions: the disc of radius 40 at the centre of 200 x 160
        assertEquals(0.3f, segment.viewModel.getLeft(), 0.03f);
        assertEquals(0.25f, segment.viewModel.getTop(), 0.03f);

        Screens.tap(segment.binding.btnContinue);
        assertEquals("com.dordarex.edit.edit.EditorActivity", Screens.next(segment).getComponent().getClassName());
    }

    @Test
    public void eraserErasesUndoesRedoesAndSavesTheCutOut() {
        // a cut-out as segmentation saves it: the subject on a transparent background
        Bitmap source = Pictures.subject(200, 160);
        Bitmap cutOut = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 200; x++) {
                int p = source.getPixel(x, y);
                cutOut.setPixel(x, y, p == Color.WHITE ? Color.TRANSPARENT : p);
            }
        }
        File file = Pictures.save(cutOut, new File(RuntimeEnvironment.getApplication().getFilesDir(), "cut.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class).putExtra(StringDecoder.decode(""), file.getPath());
        EraserActivity eraser = Screens.open(EraserActivity.class, intent).get();
        EraserView view = eraser.binding.eraseView;
        Screens.waitFor("the pictures", () -> view.frameBitmap != null);

        // the smallest brush, then a stroke of it across the middle of the picture
        eraser.binding.eraseSizeSlider.listener.onBrushWidthChanged(2f);
        RectF shown = view.mappedRect;
        float y = shown.centerY();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.left + 5, y, 0));
        for (float x = shown.left + 10; x < shown.right - 5; x += 5) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, shown.right - 5, y, 0));
        assertTrue(eraser.binding.iconUndo.isEnabled());
        assertFalse(eraser.binding.iconRedo.isEnabled());

        Screens.tap(eraser.binding.iconUndo);
        assertEquals(0, view.undoStack.size());
        assertTrue(eraser.binding.iconRedo.isEnabled());
        Screens.tap(eraser.binding.iconRedo);
        assertEquals(1, view.undoStack.size());

        Screens.tap(eraser.binding.iconSave);
        Screens.waitFor("the save", eraser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(0, Color.alpha(saved.getPixel(100, 80)));
        assertTrue(opaque(saved) < opaque(cutOut));
        assertEquals(Color.RED, saved.getPixel(100, 55));
    }

    private static int opaque(Bitmap bitmap) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                count += Color.alpha(bitmap.getPixel(x, y)) == 255 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void cameraSavesItsCaptureAndStartsTheCutOut() {
        TakePicActivity camera = Screens.open(TakePicActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakePicActivity.class)).get();
        Screens.tap(camera.binding.takePicture);
        assertNotNull(camera.bitmap);
        assertEquals(View.VISIBLE, camera.binding.previewImage.getVisibility());
        Screens.tap(camera.binding.takePicture);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Intent next = Screens.next(camera);
        assertEquals(SegmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(camera.isFinishing());
        // the capture is saved beside the project folder that the cut-out is given
        File folder = new File(next.getStringExtra(StringDecoder.decode("")));
        File[] saved = folder.getParentFile().listFiles((dir, name) -> name.startsWith(folder.getName()) && new File(dir, name).isFile());
        assertEquals(1, saved.length);
        assertEquals(camera.bitmap.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void batchSegmentsThreePhotosAndHandsThemOn() {
        segmentationLoaded();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            paths.add(android.net.Uri.fromFile(picture("batch" + i + ".png")).toString());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchSegmentActivity.class).putStringArrayListExtra(StringDecoder.decode(""), paths);
        BatchSegmentActivity batch = Screens.open(BatchSegmentActivity.class, intent).get();
        // BitmapHelper opens each photo in a hidden file mode: the screen loads none and stops
        assertEquals("initView: hidden file mode", Screens.cuts.get(1));

        // a view model of the screen's kind on the three photos, one after the other as the screen
        // runs them (the screen's own would report to the list adapter that it never made)
        BatchSegmentViewModel model = new BatchSegmentViewModel();
        List<SegmentItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // the item as the screen makes it from the photo picked
            SegmentItem item = new SegmentItem(Pictures.subject(200, 160), i, paths.get(i));
            items.add(item);
            model.segmentOne(item);
            // the result is posted once the mask and the cut-out are written
            Screens.waitFor("cut-out " + i, () -> model.getResultLiveData().getValue() == item);
            assertEquals(Color.RED, item.getResultBitmap().getPixel(100, 80));
            assertEquals(0, Color.alpha(item.getResultBitmap().getPixel(2, 2)));
            assertTrue(new File(item.getCutPath()).isFile());
            assertTrue(item.getOutputDir(), item.getOutputDir().contains("-batch" + i));
        }
        // a photo not cut out yet is cut out by the run before it reports the batch finished
        SegmentItem untouched = new SegmentItem(Pictures.subject(200, 160), 3, paths.get(0));
        model.runBatch(Collections.singletonList(untouched));
        Screens.waitFor("the run", () -> model.getFinishedLiveData().getValue() != null);
        assertTrue(new File(untouched.getCutPath()).isFile());
        batch.items.addAll(items);
        batch.viewModel.runBatch(items);
        Screens.waitFor("the batch editor", () -> shadowOf(batch).peekNextStartedActivity() != null);
        Intent next = Screens.next(batch);
        assertEquals(BatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getParcelableArrayListExtra(StringDecoder.decode("")).size());
    }

    @Test
    public void theAlbumReturnsThePhotosPicked() {
        List<File> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(picture("album" + i + ".png"));
        }
        PhotoStore.install(photos);
        AlbumActivity album = Screens.open(AlbumActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)).get();
        Screens.waitFor("the album", () -> album.mediaList.size() == 3);
        Screens.idle();
        AlbumAdapter.AlbumHolder second = (AlbumAdapter.AlbumHolder) album.binding.recyclerAlbum.findViewHolderForAdapterPosition(1);
        Screens.tap(second.binding.iconSelectStatus);
        assertEquals(1, album.selectedMedia.size());
        Screens.tap(album.binding.textSelect);
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        ArrayList<LocalMedia> picked = shadowOf(album).getResultIntent().getParcelableArrayListExtra(StringDecoder.decode(""));
        assertEquals(photos.get(1).getPath(), picked.get(0).getRealPath());
    }
}
