package net.selrozo.b2b2c.android.ui.good.material.tools;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The picture grid of the release screens: a GridLayoutManager that does not scroll by itself,
 * so the page around it scrolls the whole grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
