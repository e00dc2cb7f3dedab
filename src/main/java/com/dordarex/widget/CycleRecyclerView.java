package com.dordarex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class CycleRecyclerView extends RecyclerView {

    public final AutoScrollTask scrollTask = new AutoScrollTask(this);
    public boolean running;
    public boolean resumeAfterTouch;

    public CycleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static class AutoScrollTask implements Runnable {
        public final WeakReference<CycleRecyclerView> viewRef;

        public AutoScrollTask(CycleRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            CycleRecyclerView view = viewRef.get();
            if (view != null && isRunning(view) && shouldResume(view)) {
                view.scrollBy(1, 1);
                view.postDelayed(getScrollTask(view), 4);
            }
        }
    }

    public static boolean isRunning(CycleRecyclerView view) {
        return view.running;
    }

    public static boolean shouldResume(CycleRecyclerView view) {
        return view.resumeAfterTouch;
    }

    public static AutoScrollTask getScrollTask(CycleRecyclerView view) {
        return view.scrollTask;
    }

    public void startAutoScroll() {
        if (running) {
            stopAutoScroll();
        }
        running = true;
        resumeAfterTouch = true;
        postDelayed(scrollTask, 4);
    }

    public void stopAutoScroll() {
        running = false;
        resumeAfterTouch = false;
        removeCallbacks(scrollTask);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stopAutoScroll(); // Stop on touch
                    resumeAfterTouch = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (resumeAfterTouch) startAutoScroll(); // Resume after touch
                break;
        }
        return super.onTouchEvent(e);
    }

}
