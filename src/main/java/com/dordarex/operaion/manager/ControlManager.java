package com.dordarex.operaion.manager;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ControlManager extends LinearLayoutManager {
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    protected ControlManager() {
        super(null);
    }
}
