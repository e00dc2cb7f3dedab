package com.dordarex.lead.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecycler extends RecyclerView {
    public NoScrollRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    //禁止水平滚动
    @Override
    public boolean canScrollHorizontally(int direction) {
            return false;
    }

    //禁止垂直滚动
    @Override
    public boolean canScrollVertically(int direction) {
            return false;
    }
}
