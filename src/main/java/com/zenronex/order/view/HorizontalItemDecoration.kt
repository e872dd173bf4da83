/*
 * Adds a left gap, given in dp, before every item but the first.
 */
package com.zenronex.order.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表项之间留 space dp 的间距，第一项左侧不留
 */
class HorizontalItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and the unresolved position -1 get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            // For example, space 8 at density 3 gives 24 px.
            outRect.left = (space * view.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
