package com.dordarex.image.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MRecyclerView extends RecyclerView {
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    protected MRecyclerView() {
        super(null);
    }
}
