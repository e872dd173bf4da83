package com.zenronex.list.productlist.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gap of spacing dp between neighbouring items of a list, in the list's direction; in a grid
 * also between the columns. Nothing is added after the last item or on the outer edges.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = (spacing * view.resources.displayMetrics.density + 0.5f).toInt()
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val span = lm.spanCount
                val column = position % span
                outRect.left = column * space / span
                outRect.right = space - (column + 1) * space / span
                if (position >= span) outRect.top = space
            }
            is StaggeredGridLayoutManager -> {
                val span = lm.spanCount
                val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                outRect.left = column * space / span
                outRect.right = space - (column + 1) * space / span
                if (position >= span) outRect.top = space
            }
            is LinearLayoutManager -> {
                if (position == state.itemCount - 1) return
                if (lm.orientation == RecyclerView.HORIZONTAL) outRect.right = space else outRect.bottom = space
            }
            else -> if (position < state.itemCount - 1) outRect.bottom = space
        }
    }
}
