package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dordarex.databinding.ToolEditBgBinding;
import com.dordarex.databinding.ToolEditFillBinding;
import com.dordarex.databinding.ToolEditOneSldierBinding;
import com.dordarex.databinding.ToolEditStrokeBinding;
import com.dordarex.databinding.ToolFilterImgBinding;
import com.dordarex.databinding.ToolLayerListBinding;
import com.dordarex.databinding.ToolNormalBoxBinding;
import com.dordarex.databinding.ToolNormalBoxLargeBinding;
import com.dordarex.databinding.ToolSaveImageBinding;
import com.dordarex.edit.adapter.ItemTouchCallback;
import com.dordarex.edit.adapter.LayerListAdapter;
import com.dordarex.edit.seg.SegmentActivity;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.luck.picture.lib.entity.LocalMedia;

import com.dordarex.edit.adapter.ToolItemAdapter;
import com.dordarex.edit.edit.EditorActivity;
import com.dordarex.edit.edit.widget.view.EditView;
import com.dordarex.support.Pictures;
import com.dordarex.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.edit.layer.BgLayer;
import com.dordarex.edit.util.info.BgLayerInfo;
import app.edit.layer.ImgLayer;
import app.edit.layer.LayerView;
import app.edit.layer.ShapeLayer;
import util.ColorUtils2;
import util.StringDecoder;

/**
 * The editor on the first commit's EditorActivity, EditViewModel and EditView. Its starters put
 * every extra under one hidden key, so the mode reads as 0 (a cut-out) and every path as the one
 * string given; a cut-out picture opens it as its starters can. The project database has a hidden
 * name: the save of the project on the editor's thread stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private EditorActivity editor;
    private EditView canvas;
    private File cutOut;

    @Before
    public void open() {
        cutOut = Pictures.save(Pictures.subject(200, 160), new File(RuntimeEnvironment.getApplication().getFilesDir(), "cut.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra(StringDecoder.decode(""), cutOut.getPath());
        // the editor's thread saves the project to the database, whose name is hidden, and dies
        // there; it is held so that the editing runs first, and let go at the end
        editor = Screens.open(EditorActivity.class, intent, screen -> shadowOf(screen.viewModel.getLooper()).pause()).get();
        assertEquals("[onCreate: hidden colour]", Screens.cuts.toString());
        canvas = editor.binding.editView;
    }

    @Test
    public void aCutOutOpensOverTheBackgroundAndTheProjectSaveStopsAtTheDatabase() {
        assertEquals(2, canvas.layers.size());
        assertTrue(canvas.layers.get(0) instanceof BgLayer);
        assertTrue(canvas.layers.get(1) instanceof ImgLayer);
        shadowOf(editor.viewModel.getLooper()).unPause();
        Screens.waitFor("the project save", () -> !Screens.uncaught.isEmpty());
        assertTrue(Screens.uncaught.get(0).getMessage().startsWith("Cannot build a database with null or empty name"));
    }

    @Test
    public void aTemplateProjectLoadsItsLayersAndCanvas() throws IOException {
        File template = new File(RuntimeEnvironment.getApplication().getFilesDir(), "template");
        try (FileWriter out = new FileWriter(template)) {
            out.write("{\"name\":\"t\",\"canvasWidth\":1080,\"canvasHeight\":1350,\"layers\":[{\"layerIndex\":0,"
                    + "\"layerType\":\"\",\"layerWidth\":1080,\"layerHeight\":1350,\"bgColor\":\"#FFCC00\"}]}");
        }
        // the template's folder and its file name (hidden) read as one path
        editor.viewModel.createProject(canvas, template.getPath(), "t");
        assertTrue(editor.viewModel.initProject());
        assertEquals(1080, editor.viewModel.lastCanvasWidth);
        assertEquals(1350, editor.viewModel.lastCanvasHeight);
        assertEquals("#FFCC00", ((BgLayerInfo) canvas.layers.get(0).getLayerInfo()).getBgColor());
    }

    @Test
    public void anImageLayerIsAddedAndUndone() {
        // a picture from the album opens in BitmapHelper's hidden file mode; the layer is then
        // made from the picture as addPicture makes it
        Screens.run("addPicture", () -> editor.addPicture(android.net.Uri.fromFile(cutOut).toString()));
        assertEquals("addPicture: hidden file mode", Screens.cuts.get(Screens.cuts.size() - 1));
        editor.viewModel.createImageLayer(cutOut.getPath(), cutOut.getPath(), cutOut.getPath(), Pictures.subject(200, 160), false, 0f, 0f, 1f, 1f, true);
        assertEquals(3, canvas.layers.size());
        assertTrue(editor.binding.iconUndo.isEnabled());

        Screens.tap(editor.binding.iconUndo);
        assertEquals(2, canvas.layers.size());
        // the redo parses the layer back by its type; the layer types are hidden strings, all
        // equal, so it comes back as the background
        Screens.tap(editor.binding.iconRedo);
        assertEquals(2, canvas.layers.size());
    }


    @Test
    public void theBackgroundPanelPaintsTheBackgroundInTheColourAndOpacityPicked() {
        // the background picked in the layer list opens its panel
        canvas.selectLayerAt(0);
        Screens.idle();
        ToolItemAdapter colours = (ToolItemAdapter) ((RecyclerView) editor.findViewById(com.ai.cut.R.id.color_recycler)).getAdapter();
        colours.listener.onColorSelected(editor.getResources().getStringArray(com.ai.cut.R.array.tool_item_color)[1]);
        assertEquals(editor.getResources().getStringArray(com.ai.cut.R.array.tool_item_color)[1],
                ((BgLayerInfo) canvas.layers.get(0).getLayerInfo()).getBgColor());
        // a full opacity slider leaves the background opaque
        ToolEditBgBinding panel = ToolEditBgBinding.bind(shownPanel());
        panel.opacitySlider.setValue(panel.opacitySlider.getValueFrom());
        panel.opacitySlider.setValue(panel.opacitySlider.getValueTo());
        assertEquals(1f, canvas.layers.get(0).getLayerInfo().getAlpha(), 0.001f);

        // the album entry opens the album for the background's picture; the picture opens in
        // BitmapHelper's hidden file mode and stops there, on its way to the background
        Screens.tap(panel.picRecycler.findViewHolderForAdapterPosition(0).itemView);
        Intent album = Screens.next(editor);
        LocalMedia picked = LocalMedia.create();
        picked.setPath(android.net.Uri.fromFile(cutOut).toString());
        RuntimeException cut = assertThrows(IllegalArgumentException.class, () -> shadowOf(editor).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(StringDecoder.decode(""), new ArrayList<>(Collections.singletonList(picked)))));
        assertTrue(Arrays.stream(cut.getStackTrace()).anyMatch(at -> at.getMethodName().equals("setBackgroundPicture")));
    }

    @Test
    public void theExportHoldsTheSubjectAndTheCanvasDrawsAgainOnceTheSavePanelCloses() {
        Screens.tap(editor.binding.iconSave);
        // the project saves queued before it (which stop at the hidden database name) are left out
        editor.viewModel.handler2.removeMessages(0);
        editor.viewModel.handler2.removeMessages(2);
        shadowOf(editor.viewModel.getLooper()).unPause();
        Screens.settle();
        Screens.waitFor("the export", () -> editor.savedPicture != null);
        Bitmap export = editor.savedPicture;
        assertEquals(Color.RED, export.getPixel(export.getWidth() / 2, export.getHeight() / 2));
        assertEquals(2, canvas.renderMode);

        Screens.tap(ToolSaveImageBinding.bind(shownPanel()).toolHeader.findViewById(com.ai.cut.R.id.tool_right_btn));
        assertEquals(0, canvas.renderMode);
        assertFalse(canvas.layers.get(1).isCropMode());
    }

    @Test
    public void oneUndoRemovesAShapeJustAdded() {
        int undoBefore = editor.viewModel.undoOperations.size();
        tapItem(2);
        tapItem(0);
        assertEquals(3, canvas.layers.size());
        Screens.tap(ToolNormalBoxLargeBinding.bind(shownPanel()).toolHeader.findViewById(com.ai.cut.R.id.tool_right_btn));
        Screens.tap(editor.binding.iconUndo);
        assertEquals(2, canvas.layers.size());
        // the add was recorded once: nothing of it is left to undo
        assertEquals(undoBefore, editor.viewModel.undoOperations.size());
    }

    @Test
    public void theLayerListShowsTheTopLayerFirstAndADragMovesIt() {
        editor.viewModel.createImageLayer(cutOut.getPath(), cutOut.getPath(), cutOut.getPath(), Pictures.subject(100, 100), false, 0f, 0f, 1f, 1f, true);
        LayerView top = canvas.layers.get(2);
        LayerView middle = canvas.layers.get(1);
        // the root panel's header opens the layer list
        Screens.tap(ToolNormalBoxBinding.bind(editor.binding.toolBox1.getChildAt(0)).toolHeader.findViewById(com.ai.cut.R.id.tool_right_btn));
        Screens.settle();
        RecyclerView rows = ToolLayerListBinding.bind(shownPanel()).layerRecycler;
        assertSame(top, ((LayerListAdapter) rows.getAdapter()).layers.get(0));
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        assertSame(top, canvas.layers.get(canvas.getSelectIndex()));

        // the top row dragged one row down, as ItemTouchHelper drives its callback
        ItemTouchCallback drag = itemTouchCallback(rows);
        drag.dragFromPosition = 0;
        assertTrue(drag.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1)));
        Screens.settle();
        drag.clearView(rows, rows.findViewHolderForAdapterPosition(1));
        assertSame(middle, canvas.layers.get(2));
        assertSame(top, canvas.layers.get(1));
    }

    @Test
    public void theImagePanelCutsOutAndReplacesThePictureOfItsLayer() {
        canvas.selectLayerAt(1);
        Screens.settle();
        // Cut out opens the cut-out screen on the layer's picture; its result takes the picture's place
        tapItem(1);
        Intent cutOutScreen = Screens.next(editor);
        assertEquals(SegmentActivity.class.getName(), cutOutScreen.getComponent().getClassName());
        File cut = Pictures.save(Pictures.subject(120, 120), new File(RuntimeEnvironment.getApplication().getFilesDir(), "recut.png"));
        // the result as the cut-out screen gives it, had its extras' keys not been hidden
        shadowOf(editor).receiveResult(cutOutScreen, Activity.RESULT_OK, new Intent().putExtra(StringDecoder.decode(""), cut.getPath()));
        assertEquals(2, canvas.layers.size());
        assertEquals(120, ((ImgLayerInfo) canvas.layers.get(1).getLayerInfo()).getShowingBmp().getWidth());

        // Replace opens the album for the picture that takes the layer's picture's place; the
        // album's picture opens in BitmapHelper's hidden file mode and stops there
        tapItem(0);
        Intent album = Screens.next(editor);
        LocalMedia picked = LocalMedia.create();
        picked.setPath(android.net.Uri.fromFile(cut).toString());
        Screens.run("replace", () -> shadowOf(editor).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(StringDecoder.decode(""), new ArrayList<>(Collections.singletonList(picked)))));
        assertEquals("replace: hidden file mode", Screens.cuts.get(Screens.cuts.size() - 1));
        assertEquals(2, canvas.layers.size());
    }

    @Test
    public void aFilterUndoneAndRedoneComesBackAtItsIntensity() {
        canvas.selectLayerAt(1);
        Screens.settle();
        tapItem(2);
        ToolFilterImgBinding panel = ToolFilterImgBinding.bind(shownPanel());
        Screens.tap(panel.filterRecycler.findViewHolderForAdapterPosition(1).itemView);
        BaseLayerInfo layer = canvas.layers.get(1).getLayerInfo();
        // a filter picked starts at half strength, as the slider shows it
        assertEquals(0.5f, layer.getFilterIntensity(), 0.001f);
        panel.intensitySlider.setValue(panel.intensitySlider.getValueTo() * 0.4f);
        assertEquals(0.4f, layer.getFilterIntensity(), 0.001f);
        closePanel();
        Screens.tap(editor.binding.iconUndo);
        Screens.tap(editor.binding.iconRedo);
        assertEquals(0.4f, layer.getFilterIntensity(), 0.001f);
    }

    @Test
    public void aSelectedShapesStripStrokesItAndOneUndoTakesTheStrokeBack() {
        ShapeLayer shape = addAndSelectAShape();
        float widthBefore = shape.shapeInfo.getStrokeWidth();
        String colourBefore = shape.shapeInfo.getStrokeColor();
        tapItem(1);
        ToolEditStrokeBinding panel = ToolEditStrokeBinding.bind(shownPanel());
        assertEquals(widthBefore, panel.sizeSlider.getValue(), 0.001f);
        String colour = editor.getResources().getStringArray(com.ai.cut.R.array.tool_item_color)[1];
        ((ToolItemAdapter) panel.colorRecycler.getAdapter()).listener.onColorSelected(colour);
        panel.sizeSlider.setValue(40f);
        assertEquals(ColorUtils2.parseColor(colour), shape.strokePaint.getColor());
        assertEquals(40f, shape.shapeInfo.getStrokeWidth(), 0.001f);
        closePanel();
        Screens.tap(editor.binding.iconUndo);
        assertEquals(widthBefore, shape.shapeInfo.getStrokeWidth(), 0.001f);
        assertEquals(colourBefore, shape.shapeInfo.getStrokeColor());
        assertEquals(3, canvas.layers.size());
    }

    @Test
    public void aSelectedShapesCornerSliderSetsItsFilletAndOneUndoTakesItBack() {
        // the shape names are hidden, so every shape takes ShapeLayer's first branch and is drawn
        // as an oval: the corner is kept on the shape, but no rounded corner is drawn
        ShapeLayer shape = addAndSelectAShape();
        tapItem(2);
        ToolEditOneSldierBinding.bind(shownPanel()).oneSlider.setValue(50f);
        assertEquals(50f, shape.getFilletPercent(), 0.01f);
        closePanel();
        Screens.tap(editor.binding.iconUndo);
        assertEquals(0f, shape.getFilletPercent(), 0.01f);
    }

    @Test
    public void aShapesFillPanelOpensAtTheShapesOpacity() {
        addAndSelectAShape();
        tapItem(0);
        ToolEditFillBinding.bind(shownPanel()).opacitySlider.setValue(100f);
        closePanel();
        canvas.selectLayerAt(2);
        tapItem(0);
        assertEquals(100f, ToolEditFillBinding.bind(shownPanel()).opacitySlider.getValue(), 0.01f);
    }

    /** A shape added from the add strip, its panel closed, then picked on the canvas. */
    private ShapeLayer addAndSelectAShape() {
        tapItem(2);
        tapItem(0);
        closePanel();
        canvas.selectLayerAt(2);
        return (ShapeLayer) canvas.layers.get(2);
    }

    private void closePanel() {
        Screens.tap(shownPanel().findViewById(com.ai.cut.R.id.tool_right_btn));
    }

    /** The tool panel shown last in the editor's panel box. */
    private View shownPanel() {
        Screens.settle();
        return editor.binding.toolBox1.getChildAt(editor.binding.toolBox1.getChildCount() - 1);
    }

    /** Taps the tool at position in the strip of the panel shown. */
    private void tapItem(int position) {
        RecyclerView strip = shownPanel().findViewById(com.ai.cut.R.id.item_recycler);
        Screens.tap(strip.findViewHolderForAdapterPosition(position).itemView);
    }

    private static ItemTouchCallback itemTouchCallback(RecyclerView rows) {
        try {
            java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
            callback.setAccessible(true);
            return (ItemTouchCallback) callback.get(rows.getItemDecorationAt(0));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
