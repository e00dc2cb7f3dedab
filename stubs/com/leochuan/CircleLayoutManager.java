/*
 * Stand-in for leochuan's ViewPagerLayoutManager CircleLayoutManager (not served): a horizontal
 * list that keeps track of the page it shows. f() is the current position, as the app calls it.
 */
package com.leochuan;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CircleLayoutManager extends LinearLayoutManager {

    private int currentPosition;

    public CircleLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** The position of the page shown. */
    public int f() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        currentPosition = position;
        super.smoothScrollToPosition(recyclerView, state, position);
    }
}
