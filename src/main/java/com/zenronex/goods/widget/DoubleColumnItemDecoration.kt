package com.zenronex.goods.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gap of space (px) between the two columns of a grid or staggered list, and the same gap between
 * rows; nothing on the outer edges.
 */
class DoubleColumnItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> if (params.isFullSpan) -1 else params.spanIndex
            is GridLayoutManager.LayoutParams -> params.spanIndex
            else -> position % 2
        }
        if (column < 0) return
        if (column == 0) outRect.right = space / 2 else outRect.left = space / 2
        if (position >= 2) outRect.top = space
    }
}
