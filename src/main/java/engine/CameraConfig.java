package engine;

import app.camera.model.PreviewSize;

/** What a camera offers: its preview and capture sizes and its sensor's orientation. */
public interface CameraConfig {
    PreviewSize[] getPreviewSizes();

    int getSensorOrientation();

    PreviewSize[] getCaptureSizes();
}
