package com.dordarex.edit.batch.vm;

import layer.LayerComposer;

public final class RenderProgressCallback implements LayerComposer.ItemCallback {
    public final BatchEditViewModel model;

    public RenderProgressCallback(BatchEditViewModel model) {
        this.model = model;
    }

    @Override
    public void onLayerDone(int layerCount) {
        BatchEditViewModel.renderNextBitmap(model, layerCount + 1);
    }
}
