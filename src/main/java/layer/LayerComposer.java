package layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.dordarex.edit.util.info.BaseLayerInfo;
import com.dordarex.edit.util.info.BgLayerInfo;
import com.dordarex.edit.util.info.ImgLayerInfo;
import com.dordarex.edit.util.info.ShapeLayerInfo;
import com.dordarex.edit.util.info.TextLayerInfo;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.edit.layer.BgLayer;
import app.edit.layer.ImgLayer;
import app.edit.layer.LayerView;
import app.edit.layer.ShapeLayer;
import app.edit.layer.TextLayer;
import model.SegmentItem;
import util.StringDecoder;

public final class LayerComposer {
    public final FrameLayout container;
    public ImageView imageView;
    public FrameLayout layerContainer;
    public final List<LayerView> layers;
    public final SegmentItem dataSource;
    public float imageWidth;
    public float imageHeight;
    public final float cellSize;
    public float cellWidth;
    public float cellHeight;
    public float contentWidth;
    public float contentHeight;
    public float marginX;
    public float marginY;
    public float ratio;
    public float scaledWidth;
    public float scaledHeight;
    public int selectedIndex;
    public PageListener listener;
    public interface ItemCallback {
        void onLayerDone(int size);
    }
    public interface PageListener {
        void onLayerReady(int size);
        void onLayerFallback(int size);
    }

    public LayerComposer(FrameLayout container, SegmentItem dataSource, ImageView imageView) {
        this.container = container;
        this.dataSource = dataSource;
        this.imageView = imageView;

        layers = new ArrayList<>();
        selectedIndex = -1;
        cellSize = this.container.getWidth();
        layerContainer = new FrameLayout(this.container.getContext());
    }

    public final void addLayerView(final int index, final boolean loadDefault) {
        if (index >= layers.size()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int)cellWidth, (int)cellHeight);
            ImageView img = new ImageView(container.getContext());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageDrawable(ContextCompat.getDrawable(container.getContext(), R.drawable.trans_bg));
            container.addView(img, 0, lp);
            if (listener != null) {
                if (loadDefault) {
                    listener.onLayerReady(dataSource.getIndex());
                } else {
                    listener.onLayerFallback(dataSource.getIndex());
                }
            }
        } else {
            LayerComposer wrp = this;
            LayerView v = layers.get(index);
            v.attachView(index, layerContainer, () -> addLayerViewNext(wrp, index, loadDefault));
        }
    }

    private static void addLayerViewNext(LayerComposer wrp, int index, boolean loadDefault) {
        index++;
        wrp.addLayerView(index, loadDefault);
    }

    public final void addBgLayer(BgLayerInfo info) {
        LayerView l = new BgLayer(info, marginX, marginY, contentWidth, contentHeight, ratio);
        l.setUseImageView(true);
        layers.add(l);
    }

    public final void addImgLayer(ImgLayerInfo info) {
        if (info.isReplace()) {
            addBitmapLayer(info.getLayerWidth(), info.getLayerHeight());
            return;
        }
        LayerView l = new ImgLayer(info, marginX, marginY, contentWidth, contentHeight, ratio);
        l.setUseImageView(true);
        layers.add(l);
    }

    public final void addBitmapLayer(float w, float h) {
        float retW = w;
        float retH = h;
        Bitmap bitmap = ImageUtils.getBitmap(dataSource.getMaskPath());
        String imgPath = dataSource.getMaskPath();
        String maskPath = dataSource.getMaskPath();
        boolean isContour = false;
        if (bitmap == null) {
            bitmap = ImageUtils.getBitmap(dataSource.getSourcePath());
            imgPath = "";
            maskPath = dataSource.getSourcePath();
        } else {
            isContour = dataSource.getState() == 2;
        }
        if (bitmap != null) {
            float imgWHRatio = (float)bitmap.getWidth() / (float)bitmap.getHeight();
            if (retW / retH > imgWHRatio) {
                retH = retW / imgWHRatio;
            } else {
                retW = retH * imgWHRatio;
            }

            ImgLayerInfo info = new ImgLayerInfo(dataSource.getIndex(), dataSource.getSourcePath(), imgPath, maskPath, bitmap, retW, retH);
            info.setSegment(isContour);
            info.setCropRate(dataSource.getTop(), dataSource.getLeft(), dataSource.getRight(), dataSource.getBottom());
            float px = (imageWidth - retW) / 2.0F;
            float py = (imageHeight - retH) / 2.0F;
            info.setLayoutX(px);
            info.setLayoutY(py);

            LayerView l = new ImgLayer(info, marginX, marginY, contentWidth, contentHeight, ratio);
            layers.add(l);
            selectedIndex = layers.size() - 1;
        }
    }

    public final void addShapeLayer(ShapeLayerInfo info) {
        float cSize = Math.min(contentWidth, contentHeight);
        LayerView l = new ShapeLayer(info, marginX, marginY, cSize, cSize, ratio);
        l.setUseImageView(true);
        layers.add(l);
    }

    public final void addTextLayer(TextLayerInfo info) {
        LayerView l = new TextLayer(info, marginX, marginY, contentWidth, contentHeight, ratio, layerContainer.getContext());
        l.setUseImageView(true);
        layers.add(l);
    }

    public final void prepareLayers() {
        for (LayerView l : layers) {
            l.enterCropMode();
        }
    }

    public final void loadLayersFrom(int index, ItemCallback callback) {
        if (index >= layers.size()) {
            callback.onLayerDone(dataSource.getIndex());
        } else {
            LayerComposer wrp = this;
            LayerView layer = layers.get(index);
            layer.reloadView(() -> loadLayerNext(wrp, index, callback));
        }
    }

    private static void loadLayerNext(LayerComposer wrp, int index, ItemCallback callback) {
        index++;
        wrp.loadLayersFrom(index, callback);
    }

    public final void resumeLayers() {
        for (LayerView l : layers) {
            l.resume();
        }
    }

    public final void reset() {
        layerContainer.removeAllViews();
        addLayerView(0, false);
    }

    public final BgLayer getBackgroundLayer() {
        if (layers.size() > 0) {
            LayerView bg = layers.get(0);
            if (bg instanceof BgLayer) {
                return (BgLayer) bg;
            }
        }
        return null;
    }

    public final ImgLayer getImageLayer() {
        if (layers.size() > selectedIndex && selectedIndex > 0) { // 忽略背景图
            LayerView img = layers.get(selectedIndex);
            if (img instanceof ImgLayer) {
                return (ImgLayer) img;
            }
        }
        return null;
    }

    public final BaseLayerInfo getSelectedLayerInfo() {
        if (layers.size() > selectedIndex && selectedIndex > 0) { // 忽略背景图
            return layers.get(selectedIndex).getLayerInfo();
        }
        return null;
    }

    public final void setSize(int imgW, int imgH, Bitmap imgColor) {
        if (this.imageView != null) {
            this.imageView.setImageBitmap(imgColor);
        }

        imageWidth = (float)imgW;
        imageHeight = (float)imgH;
        cellWidth = cellSize / 2.0F;
        cellHeight = cellWidth * 1.0F;
        if (imageWidth / imageHeight >= 1.0F) {
            // 按宽缩放；左右边空 6dp
            contentWidth = cellWidth - ConvertUtils.dp2px(12.0F);
            contentHeight = contentWidth * imageHeight / imageWidth;
            marginX = ConvertUtils.dp2px(6.0F);
            marginY = (cellHeight - contentHeight) / 2.0F;
        } else {
            // 按高缩放；上下边空 6dp
            contentHeight = cellHeight - ConvertUtils.dp2px(12.0F);
            contentWidth = contentHeight * imageWidth / imageHeight;
            marginY = ConvertUtils.dp2px(6.0F);
            marginX = (cellWidth - contentWidth) / 2.0F;
        }
        scaledWidth = cellWidth * imageWidth / contentWidth;
        scaledHeight = cellHeight * imageHeight / contentHeight;
        ratio = imageWidth / contentWidth;
    }

    public final void setListener(PageListener listener) {
        this.listener = listener;
    }

    public final void clearLayers() {
        for (LayerView l : layers) {
            l.releaseResources();
        }
        layers.clear();
        imageView.setImageBitmap(null);
        imageView = null;
        layerContainer.removeAllViews();
        layerContainer = null;
    }

    public final void setLayers(List<? extends BaseLayerInfo> newLayers) {
        layers.clear();
        for (BaseLayerInfo layerInfo : newLayers) {
            if (layerInfo instanceof BgLayerInfo) {
                addBgLayer((BgLayerInfo) layerInfo);
            } else if (layerInfo instanceof ImgLayerInfo) {
                addImgLayer((ImgLayerInfo) layerInfo);
            } else if (layerInfo instanceof ShapeLayerInfo) {
                addShapeLayer((ShapeLayerInfo) layerInfo);
            } else {
                addTextLayer((TextLayerInfo) layerInfo);
            }
        }
    }

    public final void addDefaultBackground() {
        BgLayerInfo bgInfo = new BgLayerInfo(StringDecoder.decode(""), imageWidth, imageHeight);
        LayerView bg = new BgLayer(bgInfo, marginX, marginY, contentWidth, contentHeight, ratio);
        bg.setUseImageView(true);
        layers.add(bg);
        addBitmapLayer(imageWidth / 2.0F, imageHeight / 2.0F);
        addLayerView(0, true);
    }

    private static void runDefaultBackground(LayerComposer wrp) {
        wrp.addDefaultBackground();
    }

    public final void layoutViews() {
        float dx = dataSource.getIndex() % 2 == 0 ? 0.0F : cellSize / 2.0F;
        float dy = (int)((float)dataSource.getIndex() / 2.0F) * cellHeight;
        FrameLayout.LayoutParams lpLayer = new FrameLayout.LayoutParams((int)cellWidth, (int)cellHeight);
        lpLayer.leftMargin = (int)dx;
        lpLayer.topMargin = (int)dy;
        container.addView(layerContainer, lpLayer);
        FrameLayout.LayoutParams lpImg = new FrameLayout.LayoutParams((int)cellWidth, (int)cellHeight);
        lpImg.leftMargin = (int)dx;
        lpImg.topMargin = (int)dy;
        container.addView(imageView, lpImg);

        LayerComposer wrp = this;
        layerContainer.post(() -> runDefaultBackground(wrp));
    }

    public final Bitmap renderClippedBitmap() {
        int scWidth = (int)((float)1 + scaledWidth);
        int scHeight = (int)((float)1 + scaledHeight);
        if (scWidth > 0 && scHeight > 0) {
            Bitmap bitmap = Bitmap.createBitmap(scWidth, scHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);

            for (LayerView l : layers) {
                l.drawLayer(canvas);
            }

            return ImageUtils.clip(
                    bitmap,
                    (int)((scaledWidth - imageWidth) / 2.0F), (int)((scaledHeight - imageHeight) / 2.0F),
                    (int)imageWidth, (int)imageHeight,
                    true);
        }

        return null;
    }

    public final Bitmap renderBitmap() {
        int scWidth = (int)(contentWidth + marginX + (float)1);
        int scHeight = (int)(contentHeight + marginY + (float)1);
        if (scWidth > 0 && scHeight > 0) {
            Bitmap bitmap = Bitmap.createBitmap(scWidth, scHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (LayerView l : layers) {
                l.drawLayer(canvas);
            }
            return ImageUtils.clip(
                    bitmap,
                    (int) marginX, (int) marginY,
                    (int) contentWidth, (int) contentHeight,
                    false);
        }

        return null;
    }

    public final List<LayerView> getLayers() {
        return layers;
    }
}
