package com.dordarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatSpinner;

import util.StringDecoder;

/**
 * CustomSpinner which provides notification when opened, or closed.
 */
public class CustomSpinner extends AppCompatSpinner {
    public static final String TAG = StringDecoder.decode("");
    /**
     * Spinner popup state.
     */
    public boolean expanded;

    /**
     * OnSpinnerEventsListener listener.
     */
    public SpinnerEventsListener listener;

    /**
     * Return {@code true} if popup menu opened, {@code false} otherwise.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void close() {
        expanded = false;
        if (listener != null) {
            listener.onSpinnerClosed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d(TAG, StringDecoder.decode(""));
        super.onWindowFocusChanged(hasFocus);
        if (isExpanded() && hasFocus) {
            Log.i(TAG, StringDecoder.decode(""));
            close();
        }
    }

    /**
     * Marks the popup as opened and notifies the listener.
     */
    @Override
    public boolean performClick() {
        expanded = true;
        if (listener != null) {
            listener.onSpinnerOpened();
        }
        return super.performClick();
    }

    /**
     * Set this listener to be notified of Spinner open/close events.
     */
    public void setSpinnerEventsListener(SpinnerEventsListener onSpinnerEventsListener) {
        this.listener = onSpinnerEventsListener;
    }

    protected CustomSpinner() {
        super(null);
    }

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Spinner events listener interface.
     */
    public interface SpinnerEventsListener {
        /**
         * Spinner close event.
         */
        void onSpinnerClosed();

        /**
         * Spinner popup window open event.
         */
        void onSpinnerOpened();
    }
}
