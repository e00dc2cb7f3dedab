package com.dordarex.edit.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dordarex.basic.BasicActivity;
import com.dordarex.widget.ToolBoxHeader;
import com.dordarex.databinding.ActivityEditBinding;
import com.dordarex.databinding.ToolAdjustImgBinding;
import com.dordarex.databinding.ToolCanvasBoxBinding;
import com.dordarex.databinding.ToolEditBgBinding;
import com.dordarex.databinding.ToolEditFillBinding;
import com.dordarex.databinding.ToolEditOneSldierBinding;
import com.dordarex.databinding.ToolEditStrokeBinding;
import com.dordarex.databinding.ToolFilterImgBinding;
import com.dordarex.databinding.ToolLayerListBinding;
import com.dordarex.databinding.ToolNormalBoxBinding;
import com.dordarex.databinding.ToolNormalBoxLargeBinding;
import com.dordarex.databinding.ToolSaveImageBinding;
import com.dordarex.databinding.ToolTextEditBinding;
import com.dordarex.edit.adapter.ItemTouchCallback;
import com.dordarex.edit.adapter.LayerListAdapter;
import com.dordarex.edit.adapter.ToolEditAdapter;
import com.dordarex.edit.adapter.ToolFilterAdapter;
import com.dordarex.edit.adapter.ToolItemAdapter;
import com.dordarex.edit.edit.vm.EditViewModel;
import com.dordarex.edit.util.info.BgLayerInfo;
import com.dordarex.edit.util.info.ShapeLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.dordarex.edit.seg.SegmentActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;

import app.edit.layer.BgLayer;
import app.edit.layer.ImgLayer;
import app.edit.layer.LayerView;
import app.edit.layer.ShapeLayer;
import app.edit.layer.TextLayer;
import app.imageutil.BitmapHelper;
import listener.LayerListener;
import toolpanel.ToolAdapters;
import util.StringDecoder;

/**
 * The layer editor. Its starters pass a mode: 0 a cut-out (source, mask, result and cut-out
 * paths, whether it was edited, and its bounds), 1 a template (canvas ratio, unzipped folder,
 * template name), 2 a saved project (canvas ratio, project id), 3 to 5 a preset page (folder,
 * picture), 6 an empty canvas (folder), 7 a preset size (position, folder). The tool panels sit in
 * the bottom tool box and are run by the view model's TimelineController.
 */
public class EditorActivity extends BasicActivity<EditViewModel, ActivityEditBinding> implements LayerListener {

    // tools, as EditViewModel records them
    static final int TOOL_ADD = 5;
    static final int TOOL_BACKGROUND = 10;
    static final int TOOL_ADJUST = 11;
    static final int TOOL_FILTER = 13;
    static final int TOOL_CROP = 14;
    static final int TOOL_STROKE = 15;
    static final int TOOL_TEXT = 30;
    static final int TOOL_SHAPE = 31;

    // the shapes of the shape tools, in their order
    static final String[] SHAPES = {ShapeLayerInfo.ShapeType.RECTANGLE, ShapeLayerInfo.ShapeType.OVAL, ShapeLayerInfo.ShapeType.TRIANGLE,
            ShapeLayerInfo.ShapeType.LINE, ShapeLayerInfo.ShapeType.STAR, ShapeLayerInfo.ShapeType.POLYGON};

    // crop ratios: -1 free, else width / height
    static final int[] CROP_WIDTHS = {-1, 1, 3, 4, 9};
    static final int[] CROP_HEIGHTS = {1, 1, 4, 3, 16};

    public int mode;
    public ToolNormalBoxBinding toolNormalBoxBinding;
    public ToolTextEditBinding textEditBinding;
    public LayerListAdapter layerListAdapter;
    public Bitmap savedPicture;

    public final ActivityResultLauncher<Intent> pictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                String path = pickedPath(result);
                if (path != null) {
                    addPicture(path);
                }
            });

    /** The album's picture for the image panel's Replace takes the place of the selected layer's. */
    public final ActivityResultLauncher<Intent> replaceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                String path = pickedPath(result);
                if (path != null) {
                    replacePicture(path);
                }
            });

    /** The album's picture for the background panel becomes the background. */
    public final ActivityResultLauncher<Intent> backgroundLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                String path = pickedPath(result);
                if (path != null) {
                    setBackgroundPicture(path);
                }
            });

    /** The cut-out screen's result takes the place of the selected layer's picture. */
    public final ActivityResultLauncher<Intent> cutOutLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                    return;
                }
                Intent data = result.getData();
                String maskPath = data.getStringExtra(StringDecoder.decode(""));
                String resultPath = data.getStringExtra(StringDecoder.decode(""));
                String cutPath = data.getStringExtra(StringDecoder.decode(""));
                Bitmap cutOut = ImageUtils.getBitmap(maskPath);
                if (cutOut != null) {
                    viewModel.insertLayer(-1, resultPath, maskPath, cutPath, cutOut, data.getBooleanExtra(StringDecoder.decode(""), false),
                            data.getFloatExtra(StringDecoder.decode(""), 0f), data.getFloatExtra(StringDecoder.decode(""), 0f),
                            data.getFloatExtra(StringDecoder.decode(""), 1f), data.getFloatExtra(StringDecoder.decode(""), 1f));
                }
            });

    /** The path of the first picture the album returned, or null. */
    private static String pickedPath(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return null;
        }
        ArrayList<LocalMedia> picked = result.getData().getParcelableArrayListExtra(StringDecoder.decode(""));
        return picked == null || picked.isEmpty() ? null : picked.get(0).getPath();
    }

    public ActivityEditBinding getEditBinding() {
        return binding;
    }

    public ToolTextEditBinding getTextEditBinding() {
        return textEditBinding;
    }

    public ToolNormalBoxBinding getToolNormalBoxBinding() {
        return toolNormalBoxBinding;
    }

    @Override
    public View getStatusBarView() {
        return binding.statusView;
    }

    @Override
    public void initView() {
        binding.editView.setGpuContainer(binding.previewContainer);
        binding.editView.setEditViewListener(this);
        viewModel.initEditor(binding.toolBox1, 0);
        showRootPanel();
        mode = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        binding.editView.post(this::openProject);
    }

    /** Opens what the starter passed, once the canvas has its size. */
    public final void openProject() {
        Intent intent = getIntent();
        String dir = intent.getStringExtra(StringDecoder.decode(""));
        if (mode == 2) {
            if (!viewModel.loadProjectById(binding.editView, intent.getLongExtra(StringDecoder.decode(""), 0L))) {
                finish();
                return;
            }
        } else {
            String name = mode == 1 ? intent.getStringExtra(StringDecoder.decode("")) : StringDecoder.decode("");
            viewModel.createProject(binding.editView, dir, name);
        }
        if (!viewModel.initProject()) {
            viewModel.swapLayers(1600, 1600);
            viewModel.setBackgroundLayer(new BgLayerInfo(StringDecoder.decode(""), binding.editView.getCanvasWidth(), binding.editView.getCanvasHeight()));
        }
        if (mode == 7) {
            viewModel.applyPresetSize(this, intent.getIntExtra(StringDecoder.decode(""), 0));
        } else if (mode == 0) {
            boolean hasEdits = intent.getBooleanExtra(StringDecoder.decode(""), false);
            String maskPath = intent.getStringExtra(StringDecoder.decode(""));
            viewModel.createImageLayer(dir, maskPath, intent.getStringExtra(StringDecoder.decode("")), ImageUtils.getBitmap(maskPath), hasEdits,
                    intent.getFloatExtra(StringDecoder.decode(""), 0f), intent.getFloatExtra(StringDecoder.decode(""), 0f),
                    intent.getFloatExtra(StringDecoder.decode(""), 1f), intent.getFloatExtra(StringDecoder.decode(""), 1f), true);
        } else if (mode >= 3 && mode <= 5) {
            addPicture(intent.getStringExtra(StringDecoder.decode("")));
        }
        binding.editView.attachLayersFrom(0);
    }

    /** Puts the picture at path in the place of the selected image layer's. */
    public final void replacePicture(String path) {
        Bitmap picture = BitmapHelper.loadScaledBitmap(this, path);
        if (picture != null) {
            viewModel.insertLayer(-1, path, path, path, picture, false, 0f, 0f, 1f, 1f);
        }
    }

    /** Cuts the selected image layer's picture out on the cut-out screen (its mode 3). */
    public final void cutOutPicture() {
        LayerView layer = viewModel.getAllLayers().get(viewModel.getSelectIndex());
        Intent intent = new Intent(this, SegmentActivity.class);
        intent.putExtra(StringDecoder.decode(""), 3);
        intent.putExtra(StringDecoder.decode(""), ((ImgLayerInfo) layer.getLayerInfo()).getOriginPath());
        intent.putExtra(StringDecoder.decode(""), viewModel.getProjectPath());
        cutOutLauncher.launch(intent);
    }

    /** Makes the picture at path the background. */
    public final void setBackgroundPicture(String path) {
        Bitmap picture = BitmapHelper.loadScaledBitmap(this, path);
        if (picture != null) {
            binding.editView.setBackgroundImage(picture, path);
        }
    }

    /** Adds the picture at path as a new image layer. */
    public final void addPicture(String path) {
        Bitmap picture = BitmapHelper.loadScaledBitmap(this, path);
        if (picture != null) {
            viewModel.createImageLayer(path, path, path, picture, false, 0f, 0f, 1f, 1f, true);
            binding.editView.attachSelected();
        }
    }

    @Override
    public void initListener() {
        binding.iconBack.setOnClickListener(v -> onBackPressed());
        binding.iconUndo.setOnClickListener(v -> viewModel.undo2());
        binding.iconRedo.setOnClickListener(v -> viewModel.redo2());
        binding.iconSave.setOnClickListener(v -> viewModel.captureBitmap());
    }

    @Override
    public void initData() {
        viewModel.loadingState.observe(this, canUndo -> binding.iconUndo.setEnabled(Boolean.TRUE.equals(canUndo)));
        viewModel.savingState.observe(this, canRedo -> binding.iconRedo.setEnabled(Boolean.TRUE.equals(canRedo)));
        viewModel.previewBitmap.observe(this, this::showSavePanel);
        viewModel.exportingState.observe(this, exporting -> {
            if (!Boolean.TRUE.equals(exporting)) {
                // the export drew the layers at the canvas's full scale: the screen shows them again
                for (LayerView layer : viewModel.getAllLayers()) {
                    if (layer.isCropMode()) {
                        layer.exitCropMode();
                    }
                }
                binding.editView.restoreLayers();
            }
        });
    }

    // ---- panels ----

    public final void showRootPanel() {
        toolNormalBoxBinding = ToolNormalBoxBinding.inflate(getLayoutInflater());
        toolNormalBoxBinding.itemRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        ToolEditAdapter adapter = ToolAdapters.addToolAdapter(this);
        adapter.setOnItemSelectedListener(new ToolEditAdapter.ToolSelectListener() {
            @Override
            public void onSelected(String category) {
                toolNormalBoxBinding.toolHeader.setToolDescription(category);
            }

            @Override
            public boolean canSelect(int position) {
                onAddTool(position);
                return true;
            }
        });
        toolNormalBoxBinding.itemRecycler.setAdapter(adapter);
        toolNormalBoxBinding.toolHeader.setRightClickListener(v -> showLayerListPanel());
        viewModel.editor.showRootPanel(toolNormalBoxBinding, 0, false);
    }

    /** The add tools: 0 a picture, 1 a text, 2 a shape, 3 the canvas size. */
    public final void onAddTool(int position) {
        viewModel.editor.panelType = TOOL_ADD;
        if (position == 0) {
            BitmapHelper.openAlbumSingle(this, pictureLauncher);
        } else if (position == 1) {
            viewModel.setTextListener(new TextEditCallback(this));
        } else if (position == 2) {
            showShapePanel();
        } else {
            showCanvasPanel();
        }
    }

    public final void showShapePanel() {
        ToolNormalBoxLargeBinding panel = toolStrip(ToolAdapters.shapeAdapter(this),
                position -> binding.editView.addShape(SHAPES[Math.min(position, SHAPES.length - 1)]));
        showToolPanel(panel, panel.toolHeader, TOOL_ADD);
    }

    /** A strip of tools in the large tool box; a tap on a tool hands its position to onTool. */
    private ToolNormalBoxLargeBinding toolStrip(ToolEditAdapter adapter, java.util.function.IntConsumer onTool) {
        ToolNormalBoxLargeBinding panel = ToolNormalBoxLargeBinding.inflate(getLayoutInflater());
        panel.itemRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        adapter.setOnItemSelectedListener(new ToolEditAdapter.ToolSelectListener() {
            @Override
            public void onSelected(String category) {
            }

            @Override
            public boolean canSelect(int position) {
                onTool.accept(position);
                return true;
            }
        });
        panel.itemRecycler.setAdapter(adapter);
        return panel;
    }

    public final void showCanvasPanel() {
        ToolCanvasBoxBinding panel = ToolCanvasBoxBinding.inflate(getLayoutInflater());
        panel.layerRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        com.dordarex.edit.adapter.ToolCanvasAdapter adapter = ToolAdapters.presetSizeAdapter(this, 0);
        adapter.setOnItemSelectedListener((index, width, height) -> viewModel.canMoveLayer(width, height));
        panel.layerRecycler.setAdapter(adapter);
        panel.toolHeader.setRightClickListener(v -> viewModel.editor.closePanel());
        viewModel.editor.showPanel(panel, 0, false);
    }

    public final void showLayerListPanel() {
        ToolLayerListBinding panel = ToolLayerListBinding.inflate(getLayoutInflater());
        panel.layerRecycler.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<LayerView> layers = new ArrayList<>(viewModel.getAllLayers());
        layerListAdapter = new LayerListAdapter(layers, index -> binding.editView.selectLayerAt(index));
        panel.layerRecycler.setAdapter(layerListAdapter);
        new ItemTouchHelper(new ItemTouchCallback(new ItemTouchCallback.ItemMoveListener() {
            @Override
            public boolean moveItem(int fromPosition, int toPosition) {
                if (toPosition >= layers.size() - 1) {
                    return false;
                }
                Collections.swap(layerListAdapter.layers, fromPosition, toPosition);
                layerListAdapter.notifyItemMoved(fromPosition, toPosition);
                viewModel.selectLayer(fromPosition, toPosition, false);
                return true;
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                viewModel.moveLayer(fromPosition, toPosition);
            }
        })).attachToRecyclerView(panel.layerRecycler);
        panel.toolHeader.setRightClickListener(v -> viewModel.editor.closePanel());
        viewModel.editor.showPanel(panel, 0, false);
    }

    public final void showBackgroundPanel() {
        if (!viewModel.prepareBackground()) {
            return;
        }
        ToolEditBgBinding panel = ToolEditBgBinding.inflate(getLayoutInflater());
        ToolItemAdapter.ColorSelectListener listener = new ToolItemAdapter.ColorSelectListener() {
            @Override
            public void onColorSelected(String color) {
                binding.editView.setBackgroundColor(color);
            }

            @Override
            public void onBitmapSelected(int pos, Drawable picture) {
                if (picture instanceof BitmapDrawable) {
                    binding.editView.setBackgroundImage(((BitmapDrawable) picture).getBitmap(), StringDecoder.decode(""));
                }
            }

            @Override
            public void onNoneSelected() {
                BitmapHelper.openAlbumSingle(EditorActivity.this, backgroundLauncher);
            }

            @Override
            public void onThreeColorSelected(int rotation, String startColor, String centerColor, String endColor) {
                binding.editView.setBackgroundGradient(rotation, startColor, centerColor, endColor);
            }

            @Override
            public void onTwoColorSelected(int rotation, String startColor, String endColor) {
                binding.editView.setBackgroundGradient(rotation, startColor, StringDecoder.decode(""), endColor);
            }
        };
        bindColors(panel.colorRecycler, 0, listener);
        bindColors(panel.gradientRecycler, 1, listener);
        bindColors(panel.picRecycler, 2, listener);
        panel.opacitySlider.setValue(binding.editView.getLayerAlpha());
        panel.opacitySlider.addOnChangeListener((slider, value, fromUser) -> binding.editView.setLayerAlpha(value));
        showToolPanel(panel, panel.toolHeader, TOOL_BACKGROUND);
    }

    private void bindColors(androidx.recyclerview.widget.RecyclerView recycler, int type, ToolItemAdapter.ColorSelectListener listener) {
        ToolItemAdapter adapter = new ToolItemAdapter(this, type);
        adapter.setListener(listener);
        recycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    /** The tools of an image layer: 0 replace, 1 cut out, 2 filter, 3 adjust, 4 crop. */
    public final void showImagePanel() {
        ToolNormalBoxLargeBinding panel = toolStrip(ToolAdapters.watermarkAdapter(this, false), position -> {
            if (position == 0) {
                BitmapHelper.openAlbumSingle(this, replaceLauncher);
            } else if (position == 1) {
                cutOutPicture();
            } else if (position == 2) {
                showFilterPanel();
            } else if (position == 3) {
                showAdjustPanel();
            } else if (position == 4) {
                showCropPanel();
            }
        });
        panel.toolHeader.setRightClickListener(v -> viewModel.editor.closePanel());
        viewModel.editor.showPanel(panel, 0, false);
    }

    public final void showFilterPanel() {
        if (!viewModel.prepareFilter()) {
            return;
        }
        ToolFilterImgBinding panel = ToolFilterImgBinding.inflate(getLayoutInflater());
        panel.filterRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        panel.filterRecycler.setAdapter(new ToolFilterAdapter(this, (index, texture) -> binding.editView.setFilterBitmap(index, texture)));
        panel.intensitySlider.addOnChangeListener((slider, value, fromUser) -> binding.editView.setFilterIntensity(value / slider.getValueTo()));
        showToolPanel(panel, panel.toolHeader, TOOL_FILTER);
    }

    public final void showAdjustPanel() {
        if (!viewModel.prepareAdjustBlur()) {
            return;
        }
        ToolAdjustImgBinding panel = ToolAdjustImgBinding.inflate(getLayoutInflater());
        panel.exposureSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setExposure(value));
        panel.contrastSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setContrast(value));
        panel.saturationSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setSaturation(value));
        panel.brightnessSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setBrightness(value));
        panel.shadowSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setShadow(value));
        panel.highlightSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setHighlight(value));
        panel.vibranceSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setVibrance(value));
        showToolPanel(panel, panel.toolHeader, TOOL_ADJUST);
    }

    public final void showCropPanel() {
        if (!viewModel.prepareCrop()) {
            return;
        }
        toolNormalBoxBinding = ToolNormalBoxBinding.inflate(getLayoutInflater());
        toolNormalBoxBinding.itemRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(this));
        ToolEditAdapter adapter = ToolAdapters.cropAdapter(this);
        ArrayList<String> titles = new ArrayList<>();
        Collections.addAll(titles, getResources().getStringArray(com.ai.cut.R.array.crop_title));
        adapter.setOnItemSelectedListener(new ToolItemSelectListener(CROP_WIDTHS, this, titles, CROP_HEIGHTS));
        toolNormalBoxBinding.itemRecycler.setAdapter(adapter);
        binding.editView.lockCrop();
        showToolPanel(toolNormalBoxBinding, toolNormalBoxBinding.toolHeader, TOOL_CROP);
    }

    public final void showStrokePanel() {
        if (!viewModel.prepareStroke()) {
            return;
        }
        ToolEditStrokeBinding panel = ToolEditStrokeBinding.inflate(getLayoutInflater());
        bindColors(panel.colorRecycler, 0, new ColorOnly() {
            @Override
            public void onColorSelected(String color) {
                binding.editView.setStrokeColor(color);
            }
        });
        panel.sizeSlider.setValue(binding.editView.getStrokeWidth());
        panel.sizeSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setStrokeWidth(value));
        showToolPanel(panel, panel.toolHeader, TOOL_STROKE);
    }

    public final void showTextPanel() {
        if (!viewModel.prepareText()) {
            return;
        }
        textEditBinding = ToolTextEditBinding.inflate(getLayoutInflater());
        textEditBinding.textEdit.setText(binding.editView.getSelectTextString());
        textEditBinding.textEdit.setOnClickListener(v -> binding.editView.openTextEditor());
        bindColors(textEditBinding.colorRecycler, 0, new ColorOnly() {
            @Override
            public void onColorSelected(String color) {
                binding.editView.setTextColor(color);
            }
        });
        textEditBinding.alignLeft.setOnClickListener(v -> binding.editView.setTextAlign(StringDecoder.decode("")));
        textEditBinding.alignCenter.setOnClickListener(v -> binding.editView.setTextAlign(StringDecoder.decode("")));
        textEditBinding.alignRight.setOnClickListener(v -> binding.editView.setTextAlign(StringDecoder.decode("")));
        textEditBinding.lineSlider.setValue(binding.editView.getTextLineSpacing());
        textEditBinding.wordSlider.setValue(binding.editView.getTextWordSpacing());
        textEditBinding.opacitySlider.setValue(binding.editView.getLayerAlpha());
        textEditBinding.lineSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setLineSpacing(value));
        textEditBinding.wordSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setTextWordSpacing(value));
        textEditBinding.opacitySlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setLayerAlpha(value));
        showToolPanel(textEditBinding, textEditBinding.toolHeader, TOOL_TEXT);
    }

    public final void showFillPanel() {
        if (!viewModel.prepareShape()) {
            return;
        }
        ToolEditFillBinding panel = ToolEditFillBinding.inflate(getLayoutInflater());
        ToolItemAdapter.ColorSelectListener listener = new ColorOnly() {
            @Override
            public void onColorSelected(String color) {
                binding.editView.setShapeFill(color);
            }

            @Override
            public void onTwoColorSelected(int rotation, String startColor, String endColor) {
                binding.editView.setShapeGradient(rotation, startColor, StringDecoder.decode(""), endColor);
            }

            @Override
            public void onThreeColorSelected(int rotation, String startColor, String centerColor, String endColor) {
                binding.editView.setShapeGradient(rotation, startColor, centerColor, endColor);
            }
        };
        bindColors(panel.colorRecycler, 0, listener);
        bindColors(panel.gradientRecycler, 1, listener);
        panel.opacitySlider.setValue(binding.editView.getFillOpacityValue());
        panel.opacitySlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setShapeAlpha(value));
        showToolPanel(panel, panel.toolHeader, TOOL_SHAPE);
    }

    /** The tools of a shape layer, by its kind: fill, stroke and, for a rectangle, corner; a line has its stroke only. */
    public final void showShapeEditPanel() {
        int kind = binding.editView.getCurrentShapeType();
        ToolNormalBoxLargeBinding panel = toolStrip(ToolAdapters.shapeEditAdapter(this, kind), position -> {
            int tool = kind == 2 ? position + 1 : position;
            if (tool == 0) {
                showFillPanel();
            } else if (tool == 1) {
                showStrokePanel();
            } else {
                showFilletPanel();
            }
        });
        showToolPanel(panel, panel.toolHeader, 0);
    }

    /** The corner of a shape, in percent of its half side. */
    public final void showFilletPanel() {
        if (!viewModel.prepareShape()) {
            return;
        }
        ToolEditOneSldierBinding panel = ToolEditOneSldierBinding.inflate(getLayoutInflater());
        panel.oneSlider.setValueTo(100f);
        panel.oneSlider.setValue(binding.editView.getFilletValue());
        panel.oneSlider.addOnChangeListener((s, value, fromUser) -> binding.editView.setShapeFillet(value));
        showToolPanel(panel, panel.toolHeader, TOOL_SHAPE);
    }

    /** The save panel shows the picture; save puts it in the gallery and the project in the list. */
    public final void showSavePanel(Bitmap picture) {
        savedPicture = picture;
        ToolSaveImageBinding panel = ToolSaveImageBinding.inflate(getLayoutInflater());
        panel.saveBtn.setOnClickListener(v -> {
            BitmapHelper.saveBitmapWithTimestamp(savedPicture);
            viewModel.requestRender();
            ToastUtils.showShort(StringDecoder.decode(""));
            viewModel.editor.onSaveFinished(this);
        });
        panel.shareBtn.setOnClickListener(v -> BitmapHelper.saveBitmapWithTimestamp(savedPicture));
        panel.toolHeader.setRightClickListener(v -> viewModel.editor.closePanel());
        viewModel.editor.panelType = 3;
        viewModel.editor.showPanel(panel, 0, false);
    }

    /** Shows the panel of a tool, whose header's close button closes it. */
    private void showToolPanel(ViewBinding panel, ToolBoxHeader header, int tool) {
        header.setRightClickListener(v -> viewModel.editor.closePanel());
        viewModel.editor.panelType = tool;
        viewModel.editor.showPanel(panel, viewModel.getToolPanelType(tool), false);
    }

        /** A colour listener that only takes solid colours. */
    abstract static class ColorOnly implements ToolItemAdapter.ColorSelectListener {
        @Override
        public void onBitmapSelected(int pos, Drawable bitmap) {
        }

        @Override
        public void onNoneSelected() {
        }

        @Override
        public void onThreeColorSelected(int progress, String startColor, String centerColor, String endColor) {
        }

        @Override
        public void onTwoColorSelected(int progress, String startColor, String endColor) {
        }
    }

    // ---- LayerListener ----

    @Override
    public void onTextLayerChanged(int layerIndex) {
        viewModel.requestRender();
    }

    @Override
    public void onLayersAttached() {
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onLayersChanged() {
        if (layerListAdapter != null) {
            layerListAdapter.setLayers(viewModel.getAllLayers());
        }
    }

    @Override
    public void onLayerTransformed(float[] mainBefore, float[] mainAfter, float[] shadowBefore, float[] shadowAfter,
                                   float[] exportBefore, float[] exportAfter, float[] positionBefore, float[] positionAfter,
                                   int layerIndex) {
        viewModel.recordPosition(mainBefore, mainAfter, shadowBefore, shadowAfter, exportBefore, exportAfter,
                positionBefore, positionAfter, layerIndex);
    }

    @Override
    public void onOutsideTapped() {
        binding.editView.resetLayers();
        viewModel.editor.closePanel();
    }

    @Override
    public boolean onLayerTapped(LayerView layer) {
        return layer.isShowOverlay();
    }

    @Override
    public void onLayerDeselected(LayerView layer) {
        viewModel.editor.closePanel();
    }

    @Override
    public void onBackgroundSelected(BgLayer layer) {
        showBackgroundPanel();
    }

    @Override
    public void onImageSelected(ImgLayer layer) {
        showImagePanel();
    }

    @Override
    public void onTextSelected(TextLayer layer) {
        showTextPanel();
    }

    @Override
    public void onShapeSelected(ShapeLayer layer) {
        showShapeEditPanel();
    }

    // ---- lifecycle ----

    @Override
    public void onBackPressed() {
        if (viewModel.editor.isAnimating) {
            return;
        }
        int backState = viewModel.editor.handleBack(false);
        if (backState == 0) {
            viewModel.requestRender();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.editView.restoreLayers();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.editView.pauseLayers();
    }

    @Override
    public void onDestroy() {
        binding.editView.releaseLayers();
        viewModel.editor.release();
        super.onDestroy();
    }
}
