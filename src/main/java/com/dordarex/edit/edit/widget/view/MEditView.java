package com.dordarex.edit.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class MEditView extends AppCompatEditText {

    public EditListener listener;
    public boolean hasFocus = false;

    public interface EditListener {
        void onTextChange(String text);

        void onSizeChange(int width, int height);
    }

    public MEditView(Context context) {
        super(context);
        setSingleLine(false);
        setInputType(0x00020001);
        setCursorVisible(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setShowSoftInputOnFocus(false);
        setBackgroundDrawable(null);
        setOnFocusChangeListener((this::onFocusChanged));
    }

    // Moves the cursor to the end of the text when the view was not focused before.
    private void onFocusChanged(View view, boolean hasFocus) {
        if (!this.hasFocus && getText() != null) {
            setSelection(getText().length());
        }
        this.hasFocus = hasFocus;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }


    @Override
    public boolean getDefaultEditable() {
        return super.getDefaultEditable();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onSizeChange(w, h);
        }
    }

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener != null) {
                listener.onTextChange(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void setEditTextListener(EditListener listener) {
        this.listener = listener;
        removeTextChangedListener(textWatcher);
        addTextChangedListener(textWatcher);
    }
}
