/*
 * Gives every cell the same margin on all four sides of the city grid, sized from screen density.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps (8dp) between the channel cells of the city grid.
 */
public class LiveCitysItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 4dp per side, so two neighbouring cells sit 8dp apart while the grid edge gets 4dp; at
        // density 2.0 that is 8px per side.
        int gap = (int) (4 * view.getResources().getDisplayMetrics().density);
        outRect.set(gap, gap, gap, gap);
    }
}
