package filter;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.dordarex.edit.edit.widget.view.ImageTextureView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Applies a layer's GPU filter group (GPUImage) to its picture and shows the result on the
 * layer's ImageTextureView. Where the device has no OpenGL ES 2, the rendered picture is the
 * source picture as it is.
 */
public class FilterRenderer {

    private final GPUImage gpuImage;
    private GPUImageFilterGroup filterGroup;
    private Bitmap sourceBitmap;
    private ImageTextureView textureView;

    public FilterRenderer(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean gl = manager != null && manager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
        gpuImage = gl ? new GPUImage(context) : null;
    }

    public void setFilterGroup(GPUImageFilterGroup filterGroup) {
        this.filterGroup = filterGroup;
    }

    public void attachTextureView(ImageTextureView view) {
        textureView = view;
        view.setRenderer(this);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
    }

    /** Draws the rendered picture on the attached view. */
    public void startRender() {
        if (textureView != null) {
            textureView.requestRender();
        }
    }

    /** The source picture with the filter group applied. */
    public Bitmap getRenderedBitmap() {
        if (sourceBitmap == null || gpuImage == null || filterGroup == null) {
            return sourceBitmap;
        }
        gpuImage.setFilter(filterGroup);
        return gpuImage.getBitmapWithFilterApplied(sourceBitmap);
    }

    /** Lets go of the source picture; a new one may be set afterwards. */
    public void release() {
        sourceBitmap = null;
        if (gpuImage != null) {
            gpuImage.deleteImage();
        }
    }
}
