/*
 * Smooth-scrolls a RecyclerView so that the target item lines up with the start edge (top or left)
 * on both axes, rather than scrolling only as far as needed to bring the item into view.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import android.content.Context;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class TVTopSmoothScroller extends LinearSmoothScroller {
    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    public TVTopSmoothScroller(Context context) {
        super(context);
    }

}
