package app.edit.layer;

import static util.StringDecoder.decode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dordarex.basic.BasicApplication;
import com.dordarex.edit.edit.widget.view.MEditView;
import com.dordarex.edit.util.info.TextLayerInfo;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import app.util2.Logger;
import util.ColorUtils2;

public class TextLayer extends LayerView {

    public final TextLayerInfo textInfo;
    public MEditView editView = null;

    public float baseTextSize = 0;

    public TextLayer(TextLayerInfo layerInfo, float startX, float startY, float containerWidth, float containerHeight, float scaleFactor, Context context) {
        super(layerInfo, containerWidth, containerHeight, scaleFactor);
        textInfo = (TextLayerInfo) super.layerInfo;
        if (textInfo.getTextSize() <= 0) {
            textInfo.setTextSize(ConvertUtils.px2dp(60f));
        }
        baseTextSize = textInfo.getTextSize();
        editView = new MEditView(context);
        editView.setTextSize(textInfo.getTextSize());
        editView.setLineSpacing(0f, textInfo.getLineSpacing());
        editView.setLetterSpacing(textInfo.getWordSpacing());
        editView.setTextColor(ColorUtils2.parseColorOrDefault(textInfo.getTextColor(), Color.BLACK));
        editView.setPadding(ConvertUtils.dp2px(3f), ConvertUtils.dp2px(1f), ConvertUtils.dp2px(3f), ConvertUtils.dp2px(1f));

        if (textInfo.getTextAlign().equals(decode(""))) {
            editView.setGravity(Gravity.CENTER);
        } else if (textInfo.getTextAlign().equals(decode(""))) {
            editView.setGravity(Gravity.RIGHT);
        } else {
            editView.setGravity(Gravity.LEFT);
        }

        editView.setAlpha(layerInfo.getAlpha());
        if (layerInfo.getTextFont() != null && !TextUtils.isEmpty(layerInfo.getTextFont())) {
            try {
                Typeface typeface = Typeface.createFromFile(layerInfo.getTextFont());
                if (typeface != null) {
                    editView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
                editView.setTypeface(Typeface.createFromAsset(BasicApplication.getAppContext().getAssets(), decode("")));
            }
        } else {
            editView.setTypeface(Typeface.createFromAsset(BasicApplication.getAppContext().getAssets(), decode("")));
        }

        editView.clearFocus();
        editView.setFocusable(false);
        editView.setClickable(false);
        editView.setText(textInfo.getText());
        editView.setSelection(textInfo.getText().length());
        editView.setEnabled(false);
        editView.setVisibility(View.INVISIBLE);

        resetAll(startX, startY);
    }

    public void setEditTextListener(MEditView.EditListener listener) {
        if (editView != null) editView.setEditTextListener(listener);
    }

    public MEditView getEditView() {
        return editView;
    }

    @Override
    public void setViewScale(float sx, float sy) {
        if (editView == null) return;
        editView.setScaleX(sx);
        editView.setScaleY(sy);
    }

    @Override
    public void setViewTranslation(float x, float y) {
        if (editView == null) return;
        editView.setTranslationX(x);
        editView.setTranslationY(y);
    }

    @Override
    public void setViewRotation(float y) {
        if (editView == null) return;
        editView.setRotation(y);
    }

    @Override
    public void setLayerAlpha(float alpha) {
        super.setLayerAlpha(alpha);
        float alpha2 = alpha / 255f;
        editView.setAlpha(alpha2);
    }

    public String getTextAlign() {
        return textInfo.getTextAlign();
    }

    public void setTextAlign(String alignment) {
        textInfo.setTextAlign(alignment);

        if (alignment.equals(decode(""))) {
            editView.setGravity(Gravity.CENTER);
        } else if (alignment.equals(decode(""))) {
            editView.setGravity(Gravity.RIGHT);
        } else {
            editView.setGravity(Gravity.LEFT);
        }
    }

    public String getText() {
        return textInfo.getText();
    }

    public void setText(String text) {
        textInfo.setText(text);
    }

    public float getTextSize() {
        return ColorUtils2.clamp(textInfo.getTextSize(), ConvertUtils.dp2px(3), ConvertUtils.dp2px(53));
    }

    public void setTextSize(float addSize) {
        textInfo.setTextSize(addSize);
        editView.setTextSize(addSize);
    }

    public void setTextColor(String color) {
        textInfo.setTextColor(color);
        editView.setTextColor(ColorUtils2.parseColor(color));
    }

    public float getLineSpacing() {
        return ColorUtils2.clamp(textInfo.getLineSpacing(), 1f, 4f);
    }

    public void setLineSpacing(float addSpacing) {
        textInfo.setLineSpacing(addSpacing);
        editView.setLineSpacing(0f, addSpacing);
    }

    public float getWordSpacing() {
        return ColorUtils2.clamp(textInfo.getWordSpacing(), 0f, 1f);
    }

    public void setWordSpacing(float addSpacing) {
        textInfo.setWordSpacing(addSpacing);
        editView.setLetterSpacing(addSpacing);
    }

    public void setTextFont(String fontPath) {
        if (fontPath != null && !TextUtils.isEmpty(fontPath)) {
            try {
                Typeface typeface = Typeface.createFromFile(fontPath);
                if (typeface != null) {
                    editView.setTypeface(typeface);
                    textInfo.setTextFont(fontPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editView.setTypeface(Typeface.createFromAsset(BasicApplication.getAppContext().getAssets(), decode("")));
        }
    }

    @Override
    public void attachView(int insertIndex, FrameLayout parent, DoneCallback onCallback) {
        if (editView.getParent() != null) {
            if (onCallback != null) onCallback.onDone();
            return;
        }

        editView.setVisibility(View.INVISIBLE);
        setTextSize(baseTextSize);

        if (parent.getChildCount() < insertIndex + 1) {
            parent.addView(editView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            parent.addView(editView, insertIndex + 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Logger.logInfo(decode("") + width);
        Logger.logInfo(decode("") + height);
        Logger.logInfo(decode("") + ConvertUtils.px2dp(width));
        Logger.logInfo(decode("") + ConvertUtils.px2dp(height));

        editView.invalidate();
        editView.post(new Runnable() {
            @Override
            public void run() {
                setSize(editView.getWidth(), editView.getHeight());
                setViewTranslation(transX, transY);
                editView.setVisibility(View.VISIBLE);
                editView.draw(bitmapCanvas);
                if (onCallback != null) {
                    onCallback.onDone();
                }
            }
        });
    }

    private void relayout() {
        setSize(editView.getWidth(), editView.getHeight());
        setViewTranslation(transX, transY);
        redraw();
    }

    public void scheduleLayout() {
        editView.post(()->{
            relayout();
        });
    }

    @Override
    public void detachView(FrameLayout parent) {
        if (editView != null) {
            if (editView.getParent() != null) {
                parent.removeView(editView);
            }
            editView = null;
        }
    }

    @Override
    public void syncLayoutFromMatrix(Matrix matrix) {
        if (editView == null) return;
        RectF rect = new RectF(renderCanvas.getClipBounds());
        RectF rectF = new RectF();
        matrix.mapRect(rectF, rect);
        float y = (editView.getTop() + editView.getBottom()) / 2f;
        float x = (editView.getLeft() + editView.getRight()) / 2f;
        transX = rectF.centerX() - x;
        transY = rectF.centerY() - y;

        layerInfo.setLayoutX((transX - offsetX) * displayScale);
        layerInfo.setLayoutY((transY - offsetY) * displayScale);
    }

    public void showEditor() {
        editView.setFocusable(true);
        editView.setClickable(true);
        editView.requestFocus();
        editView.setEnabled(true);
        editView.setText(textInfo.getText());

        editView.invalidate();

        KeyboardUtils.showSoftInput(editView);
    }

    /** Keeps what the editor holds as the layer's text. */
    public void commitEdit() {
        if (editView != null && editView.getText() != null) {
            updateText(editView.getText().toString());
        }
    }

    @Override
    public void hideEditor() {
        editView.clearFocus();
        editView.setFocusable(false);
        editView.setClickable(false);
        editView.setEnabled(false);
        editView.setText(textInfo.getText());

        editView.invalidate();

        KeyboardUtils.hideSoftInput(editView);
    }

    @Override
    public void clearCanvas(int delayRender) {
        super.clearCanvas(delayRender);
        if (editView == null) return;
        if (!TextUtils.isEmpty(textInfo.getText())) {
            editView.draw(bitmapCanvas);
        }
    }

    public void redraw() {
        clearCanvas(0);
    }

    @Override
    public void updateSize() {
        super.updateSize();

        if (!fullScale && textInfo.isOriginSize()) {
            float scaleRate = textInfo.getLayerHeight() / ConvertUtils.px2dp(height);
            float addSize = textInfo.getTextSize() - ConvertUtils.px2dp(16);
            float baseTmpSize = addSize / scaleRate;
            baseTextSize = baseTmpSize;
            textInfo.setOriginSize(false);
            setTextSize(baseTmpSize);
        }
    }

    public void updateText(String content) {
        textInfo.setText(content);
        editView.setText(content);
    }

    @Override
    public void releaseResources() {
        editView.setEditTextListener(null);
        super.releaseResources();
    }

    public void applyTranslation() {
        setViewTranslation(transX, transY);
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        textInfo.setCropRate(0, 0, 1, 1);
        setLayerWidth(width * displayScale);
        setLayerHeight(height * displayScale);
        recreateBitmaps();
        initLayout(offsetX, offsetY);
        scaleBy(1f, 1f, 0, 0);
    }
}
