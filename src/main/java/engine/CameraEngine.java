package engine;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;

import app.camera.model.FlashMode;
import app.camera.model.LensFacing;
import app.camera.model.PreviewSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A camera back end: opens a camera, previews on a surface and takes pictures. */
public interface CameraEngine {
    void setPreviewSize(PreviewSize previewSize);

    void closeSession();

    void openCamera2(LensFacing facing) throws CameraAccessException;

    HandlerExecutor getScheduler();

    void createImageReader(PreviewSize previewSize);

    void startPreview(SurfaceTexture surface) throws CameraAccessException;

    void setFlashMode(FlashMode flashMode);

    void takePicture(Function1<? super byte[], Unit> callback);

    void setDisplayRotation(int rotation);

    void release();
}
