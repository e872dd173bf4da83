/*
 * Gives every item of a staggered grid a bottom gap and splits each column gap between
 * neighbouring items' left and right offsets, so the gap between columns comes out equal to
 * spacing. The Builder collects spacing and the start-edge flag, build creates the decoration and
 * addTo attaches it to a list. Spacing defaults to 0, which leaves every offset at 0.
 */
package com.zenronex.baselibrary.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal gaps between the columns and rows of a StaggeredGridLayoutManager list. With the start
 * edge included the outer edges get the same gap; full-span items get none at the sides.
 */
class StaggeredGridItemDecoration private constructor(
    private val spacing: Int,
    private val includeStartEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With any other layout manager or item params, outRect is left as it was passed in.
        val layoutManager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = spacing
        // Only the first spanCount adapter positions get a top gap; a view with no adapter
        // position (-1) gets none.
        if (includeStartEdge && position in 0 until spanCount) {
            outRect.top = spacing
        }
        if (params.isFullSpan) {
            return
        }
        val column = params.spanIndex
        if (includeStartEdge) {
            // Example with spacing 20 and spanCount 2: column 0 gets left 20 and right 10, column
            // 1 gets left 10 and right 20, so both edges and the middle are 20 wide. Without the
            // start edge, the same columns get 0/10 and 10/0.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
    }

    fun addTo(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
    }

    class Builder {
        private var spacing = 0
        private var includeStartEdge = false

        fun includeStartEdge() = apply { includeStartEdge = true }

        fun spacingSize(spacing: Int) = apply { this.spacing = spacing }

        fun build() = StaggeredGridItemDecoration(spacing, includeStartEdge)
    }
}
