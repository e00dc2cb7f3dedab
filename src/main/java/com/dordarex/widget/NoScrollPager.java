/*
 * ViewPager whose swipe paging can be switched off for every instance through the static
 * swipeEnabled. When it is off, the pager neither intercepts nor consumes touches. Exceptions from
 * ViewPager's handlers are printed and the touch is treated as not handled.
 */
package com.dordarex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollPager extends ViewPager {
    public static boolean swipeEnabled = true;

    public NoScrollPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (swipeEnabled) return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (swipeEnabled) return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
