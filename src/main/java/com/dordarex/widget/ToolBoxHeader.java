package com.dordarex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ai.cut.R;

public class ToolBoxHeader extends FrameLayout {

    public Drawable rightDrawable;
    public Drawable backgroundDrawable;

    public String title = "";

    public ImageView rightButton;
    public ImageView backgroundView;
    public TextView titleView;
    public TextView descView;
    public RelativeLayout resizeButton;

    public ToolBoxHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tool_header, this);
        rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_confirm);
        backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_selector_top);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dordarex.R.styleable.ToolBoxHeader);
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr){
                case 0:
                    rightDrawable = typedArray.getDrawable(attr);
                    break;
                case 1:
                    title = typedArray.getString(attr);
                    break;
                case 2:
                    backgroundDrawable = typedArray.getDrawable(attr);
                    break;
            }
        }
        typedArray.recycle();
    }

    /**
     * Shows the resize button in the header and sets its click listener.
     */
    public void showResizeButton(OnClickListener listener) {
        resizeButton.setVisibility(VISIBLE);
        resizeButton.setOnClickListener(listener);
    }

    public TextView getToolDescTv() {
        return descView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rightButton = findViewById(R.id.tool_right_btn);
        rightButton.setImageDrawable(rightDrawable);
        backgroundView = findViewById(R.id.top_bg);
        backgroundView.setBackground(backgroundDrawable);
        titleView = findViewById(R.id.tool_title);
        titleView.setText(title);
        descView = findViewById(R.id.tool_desc);
        descView.setText("");
        resizeButton = findViewById(R.id.resize_btn);
    }

    public void setRightBtnDrawable(Drawable drawable) {
        rightButton.setImageDrawable(drawable);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    public void setToolDescription(String description) {
        descView.setText(description);
    }

    public void setToolTitle(String title) {
        titleView.setText(title);
    }
}
