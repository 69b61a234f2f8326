package com.applovin.impl;

import app.binding.RadioOptionsBinding;

/**
 * R8-merged lambda the sort sheet posts after setGridView (kind 2): repaints the list and grid
 * choices once the view has settled, so their checked drawables show the new state.
 */
public final class jv implements Runnable {
    public final int kind;
    public final RadioOptionsBinding binding;
    public final boolean isListView;

    public jv(int kind, RadioOptionsBinding binding, boolean isListView) {
        this.kind = kind;
        this.binding = binding;
        this.isListView = isListView;
    }

    @Override
    public void run() {
        binding.checkedTwo.refreshDrawableState();
        binding.checkedOne.refreshDrawableState();
    }
}
