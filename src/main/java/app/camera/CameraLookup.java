package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import app.camera.model.LensFacing;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CameraLookup {

    @RequiresApi(api = 21)
    public static final String findCameraId(CameraManager cameraManager, LensFacing facing) throws CameraAccessException {
        // Value of CameraCharacteristics.LENS_FACING that matches the requested facing
        int lensFacing;
        switch (facing) {
            case BACK:
                lensFacing = 1;
                break;
            case FRONT:
                lensFacing = 0;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String[] cameraIdList = cameraManager.getCameraIdList();
        int count = cameraIdList.length;

        String result;
        for (int index = 0; index < count; ++index) {
            String cameraId = cameraIdList[index];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Integer cameraFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (cameraFacing != null && cameraFacing.intValue() == lensFacing) {
                result = cameraId;
                return result;
            }
        }

        result = null;
        return result;
    }

    @RequiresApi(api = 21)
    public static final void awaitCameraAvailable(final CameraManager cameraManager, final String cameraId, Handler handler, final Function0<Unit> callback) {
        CameraManager.AvailabilityCallback availabilityCallback = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAvailable(String id) {
                if (Intrinsics.areEqual(id, cameraId)) {
                    cameraManager.unregisterAvailabilityCallback(this);
                    callback.invoke();
                }

            }

            @Override
            public void onCameraUnavailable(String id) {
                if (Intrinsics.areEqual(id, cameraId)) {
                }

            }
        };
        cameraManager.registerAvailabilityCallback(availabilityCallback, handler);
    }
}
