package app.camera;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.annotation.RequiresApi;

import app.camera.model.FlashMode;
import app.camera.model.PreviewSize;

import java.util.ArrayList;
import java.util.Collection;

public final class CameraCharacteristicsHelper {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public final static FlashMode[] getFlashModes(CameraCharacteristics cameraCharacteristics) {
        Boolean available = (Boolean) cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

        if (available) {
            return new FlashMode[]{FlashMode.OFF, FlashMode.ON, FlashMode.AUTO, FlashMode.TORCH};
        } else {
            return new FlashMode[0];
        }
    }

    @RequiresApi(21)
    public final static PreviewSize[] getJpegSizes(CameraCharacteristics cameraCharacteristics) {
        StreamConfigurationMap map = (StreamConfigurationMap) cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null) {
            Size[] outputSizes = map.getOutputSizes(ImageFormat.JPEG);
            if (outputSizes != null) {
                int count = outputSizes.length;
                Collection sizes = (Collection) (new ArrayList(count));

                for (int index = 0; index < count; ++index) {
                    Size size = outputSizes[index];
                    sizes.add(new PreviewSize(size.getWidth(), size.getHeight()));
                }

                Object[] sizeArray = sizes.toArray(new PreviewSize[0]);
                return (PreviewSize[]) sizeArray;
            } else {
                return new PreviewSize[0];
            }
        } else {
            return new PreviewSize[0];
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public final static PreviewSize[] getSurfaceSizes(CameraCharacteristics cameraCharacteristics) {
        StreamConfigurationMap map = (StreamConfigurationMap) cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null) {
            Size[] outputSizes = map.getOutputSizes(SurfaceHolder.class);
            if (outputSizes != null) {
                int count = outputSizes.length;
                Collection sizes = (Collection) (new ArrayList(count));

                for (int index = 0; index < count; ++index) {
                    Size size = outputSizes[index];
                    sizes.add(new PreviewSize(size.getWidth(), size.getHeight()));
                }

                Object[] sizeArray = sizes.toArray(new PreviewSize[0]);
                return (PreviewSize[]) sizeArray;
            } else {
                return new PreviewSize[0];
            }
        } else {
            return new PreviewSize[0];
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public final static int getSensorOrientation(CameraCharacteristics cameraCharacteristics) {
        Integer orientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        return orientation != null ? orientation.intValue() : 0;
    }
}
