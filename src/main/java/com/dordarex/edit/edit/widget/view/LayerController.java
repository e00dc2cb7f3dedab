package com.dordarex.edit.edit.widget.view;

import android.graphics.Bitmap;

import com.dordarex.edit.util.info.BgLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.dordarex.edit.util.info.ShapeLayerInfo;
import com.dordarex.edit.util.info.TextLayerInfo;

import java.util.List;

import app.edit.layer.LayerView;

public interface LayerController {

    void insertLayer(int index, String uid, String maskPath, String originalPath, Bitmap imgMatrix, boolean selected, float scale, float angle, float translateX, float translateY);

    void insertTransformedLayer(int index, String uid, String maskPath, String originalPath, Bitmap imgMatrix, boolean selected, float scale, float angle, float translateX, float translateY, float scaleX, float scaleY);

    void selectLayer(int id, int ignoredId, boolean checkSelect);

    void removeLayerAt(int index, int positionToSelect);

    void swapLayers(int fromId, int toId);

    void setBackgroundLayer(BgLayerInfo layerInfo);

    void updateShapeLayer(ShapeLayerInfo shapeSpec, int layerId, boolean notify);

    void updateTextLayer(TextLayerInfo textSpec, int layerId, boolean notify);

    void updateImageLayer(ImgLayerInfo imageSpec, int layerId, boolean notify);

    ImgLayerInfo createImageLayer(String uid, String maskPath, String originalPath, Bitmap imgMatrix, boolean selected, float scale, float angle, float translateX, float translateY, boolean refresh);

    LayerView getLayer(int id);

    /** Resizes the canvas to width x height; false while the canvas is busy. */
    boolean canMoveLayer(int width, int height);

    void moveLayer(int fromIndex, int toIndex);

    void resetLayers();

    List<LayerView> getAllLayers();

    Bitmap getPreviewBitmap();

    Bitmap captureBitmap();

    int getSelectIndex();

    void setTextListener(MEditView.EditListener listener);

    void undo();

    void redo();
}
