package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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

import app.edit.layer.BgLayer;
import com.dordarex.edit.util.info.BgLayerInfo;
import app.edit.layer.ImgLayer;
import util.StringDecoder;

/**
 * The editor on the first commit's EditorActivity, EditViewModel and EditView. Its starters put
 * every extra under one hidden key, so the mode reads as 0 (a cut-out) and every path as the one
 * string given; a cut-out picture opens it as its starters can. Text layers need the default font
 * asset, whose name is hidden, and the project database has a hidden name: both stop where they
 * are met (the text listener when the project opens, the save of the project on the editor's
 * thread).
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
        assertEquals("[onCreate: hidden colour, show: hidden font asset]", Screens.cuts.toString());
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
    public void theBackgroundPanelPaintsTheBackgroundInTheColourPicked() {
        // the background picked in the layer list opens its panel
        canvas.selectLayerAt(0);
        Screens.idle();
        ToolItemAdapter colours = (ToolItemAdapter) ((RecyclerView) editor.findViewById(com.ai.cut.R.id.color_recycler)).getAdapter();
        colours.listener.onColorSelected(editor.getResources().getStringArray(com.ai.cut.R.array.tool_item_color)[1]);
        assertEquals(editor.getResources().getStringArray(com.ai.cut.R.array.tool_item_color)[1],
                ((BgLayerInfo) canvas.layers.get(0).getLayerInfo()).getBgColor());
    }
}
