package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class CaptureSessionHelper {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static final void createCaptureSession(
            final CameraDevice cameraDevice,
            final Surface previewSurface,
            final ImageReader imageReader,
            Handler handler,
            final Function1<? super CameraCaptureSession, Unit> callback
    ) throws CameraAccessException {
        List outputSurfaces = CollectionsKt.listOf(new Surface[]{previewSurface, imageReader.getSurface()});
        cameraDevice.createCaptureSession(outputSurfaces, new CameraCaptureSession.StateCallback() {
            @Override
            public void onClosed(CameraCaptureSession session) {
                callback.invoke((CameraCaptureSession) null);
                super.onClosed(session);
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
                callback.invoke((CameraCaptureSession) null);
            }

            @Override
            public void onConfigured(CameraCaptureSession session) {
                callback.invoke(session);
            }
        }, handler);
    }
}
