package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordarex.main.bean.TemplateHomeBean;
import app.edit.layer.BgLayer;
import app.edit.layer.ImgLayer;
import app.edit.layer.LayerView;
import java.util.List;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dordarex.databinding.ToolFilterImgBinding;
import com.dordarex.edit.edit.widget.view.ImageTextureView;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.google.android.material.slider.Slider;

import com.dordarex.edit.batch.BatchActivity;
import com.dordarex.edit.seg.vm.BatchSegmentViewModel;
import com.dordarex.subs.SubsActivity;
import com.dordarex.support.Pictures;
import com.dordarex.support.Screens;

import com.dordarex.basic.ResourceRepository;
import com.dordarex.main.vm.MainViewModel;
import com.dordarex.support.Server;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import model.SegmentItem;
import util.StringDecoder;

/** The batch editor, started with three segmented items as BatchSegmentActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class BatchEditorTest {

    private ActivityController<BatchActivity> screen;
    private BatchActivity batch;

    @BeforeClass
    public static void server() {
        Server.start();
    }

    @Before
    public void open() {
        // the template panel shows the feed that the main screen loaded
        new MainViewModel().loadHomeCategories();
        Screens.waitFor("the feed", () -> ResourceRepository.getInstance().getHomeBean() != null);
        CutOutTest.segmentationLoaded();
        BatchSegmentViewModel segmentation = new BatchSegmentViewModel();
        ArrayList<SegmentItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SegmentItem item = new SegmentItem(Pictures.subject(200, 160), i, "photo" + i + ".png");
            segmentation.segmentOne(item);
            Screens.waitFor("cut-out " + i, () -> segmentation.getResultLiveData().getValue() == item);
            items.add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchActivity.class).putParcelableArrayListExtra(StringDecoder.decode(""), items);
        screen = Screens.open(BatchActivity.class, intent);
        batch = screen.get();
        Screens.idle();
    }

    @Test
    public void itsGridHoldsTheThreeCutOuts() {
        assertEquals("[onCreate: hidden colour]", Screens.cuts.toString());
        assertEquals(3, batch.viewModel.editors.size());
        // each cell lays out its background and its cut-out, then hands on to the next once it
        // has drawn on its TextureView; Robolectric's TextureView gets no surface, so the first
        // cell is the one laid out here (the panels that act on every cell wait for the same)
        List<LayerView> first = batch.viewModel.editors.get(0).layers;
        assertEquals(2, first.size());
        assertTrue(first.get(0) instanceof BgLayer);
        assertTrue(first.get(1) instanceof ImgLayer);
    }

    @Test
    public void anUnpaidUserIsSentToThePaywallAtExportAndForAProTemplate() {
        batch.saveAllImages();
        assertEquals(SubsActivity.class.getName(), Screens.next(batch).getComponent().getClassName());

        batch.showTemplatePanel();
        TemplateHomeBean pro = ResourceRepository.getInstance().getHomeBean().getCategory().get(0).getTemplates().get(0);
        assertTrue(pro.isPro());
        assertFalse(batch.templateAdapter.listener.onTemplateSelect(pro, 1080, 1920));
        assertEquals(SubsActivity.class.getName(), Screens.next(batch).getComponent().getClassName());
    }

    @Test
    public void itsCellsDrawAgainWhenTheScreenComesBack() {
        // Robolectric's TextureView gets no surface: whether the cut-out's texture takes render
        // requests again is what tells
        screen.pause().resume();
        assertFalse(paused(batch.viewModel.editors.get(0).getImageLayer().textureView));
    }

    @Test
    public void theFilterSliderSetsEachCellsFilterAtTheShareSlid() {
        batch.showFilterPanel();
        Screens.settle();
        ToolFilterImgBinding panel = batch.filterImgBinding;
        Screens.tap(panel.filterRecycler.findViewHolderForAdapterPosition(1).itemView);
        BaseLayerInfo cut = batch.viewModel.editors.get(0).getImageLayer().getLayerInfo();
        // the user touches the slider at 40 percent of its track
        Slider slider = panel.intensitySlider;
        float x = slider.getTrackSidePadding() + 0.4f * (slider.getWidth() - 2 * slider.getTrackSidePadding());
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, slider.getHeight() / 2f, 0));
        assertEquals(slider.getValue() / slider.getValueTo(), cut.getFilterIntensity(), 0.001f);
        assertEquals(0.4f, cut.getFilterIntensity(), 0.02f);
    }

    private static boolean paused(ImageTextureView view) {
        try {
            java.lang.reflect.Field paused = ImageTextureView.class.getDeclaredField("paused");
            paused.setAccessible(true);
            return paused.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
