/*
 * Builds a new staggered-grid layout manager on every invoke, never reusing one.
 */
package com.zenronex.goods.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager

internal object StaggeredGridLayoutManagerProvider : () -> StaggeredGridLayoutManager {

    override fun invoke(): StaggeredGridLayoutManager {
        // With VERTICAL orientation, the 2 spans are columns.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }
}
