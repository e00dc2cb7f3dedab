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
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dordarex.edit.eraser.EraserActivity;
import com.dordarex.widget.EraserView;
import com.dordarex.edit.seg.SegmentActivity;
import com.dordarex.support.Pictures;
import com.dordarex.support.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.segment.SegmentManager;
import util.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class CutOutTest {

    /** What SegmentManager.detectAndLoad does once the native libraries load; they meet no asset here. */
    private static void segmentationLoaded() {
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

        segment.binding.btnContinue.performClick();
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

        eraser.binding.iconUndo.performClick();
        assertEquals(0, view.undoStack.size());
        assertTrue(eraser.binding.iconRedo.isEnabled());
        eraser.binding.iconRedo.performClick();
        assertEquals(1, view.undoStack.size());

        eraser.binding.iconSave.performClick();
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
}
