package com.dordarex.edit.util.info;

import android.graphics.Paint;
import android.graphics.Rect;

import com.blankj.utilcode.util.ConvertUtils;

import util.StringDecoder;

public class TextLayerInfo extends BaseLayerInfo {
    private float textSize;
    private String text;
    private String textColor;
    private String textFont;
    private String textAlign;
    private float wordSpacing;
    private float lineSpacing;
    private transient boolean isOriginSize = false;

    public TextLayerInfo(int id, float videoScale) {
        this(id, StringDecoder.decode(""), 0, 0);

        Paint paint = new Paint();
        Rect rect = new Rect();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
        paint.getTextBounds(text, 0, text.length(), rect);
        setLayerWidth((rect.width() + ConvertUtils.dp2px(6)) * videoScale);
        setLayerHeight((rect.height() + ConvertUtils.dp2px(2)) * videoScale);
    }

    public TextLayerInfo(int id, String text, float left, float top) {
        super(id, StringDecoder.decode(""), left, top);
        this.text = text;
        textSize = ConvertUtils.px2dp(60);
        textColor = StringDecoder.decode("");
        textFont = "";
        textAlign = StringDecoder.decode("");
        wordSpacing = 0;
        lineSpacing = 1;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public String getText() {
        return text;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextFont() {
        return textFont;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    public boolean isOriginSize() {
        return isOriginSize;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setOriginSize(boolean originSize) {
        isOriginSize = originSize;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextFont(String textFont) {
        this.textFont = textFont;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }
}
