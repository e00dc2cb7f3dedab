package listener;

import app.edit.layer.BgLayer;
import app.edit.layer.ImgLayer;
import app.edit.layer.LayerView;
import app.edit.layer.ShapeLayer;
import app.edit.layer.TextLayer;

/** What EditView tells the editor screen about its layers. */
public interface LayerListener {
    /** A text layer's text changed; the index counts from the top layer. */
    void onTextLayerChanged(int layerIndex);

    /** Every layer's view is attached to the GPU container. */
    void onLayersAttached();

    void onLayersChanged();

    /** A drag ended: the layer's matrices and position before and after, for undo. */
    void onLayerTransformed(float[] mainBefore, float[] mainAfter, float[] shadowBefore, float[] shadowAfter,
                            float[] exportBefore, float[] exportAfter, float[] positionBefore, float[] positionAfter,
                            int layerIndex);

    void onOutsideTapped();

    /** A tap fell on a layer; true when the tap is handled and selection moves on. */
    boolean onLayerTapped(LayerView layer);

    void onLayerDeselected(LayerView layer);

    void onBackgroundSelected(BgLayer layer);

    void onImageSelected(ImgLayer layer);

    void onTextSelected(TextLayer layer);

    void onShapeSelected(ShapeLayer layer);
}
