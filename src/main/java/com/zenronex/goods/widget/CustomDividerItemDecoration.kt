/*
 * Opens a dividerSize gap after each list item but the last, and paints that gap in one colour.
 * getItemOffsets puts the gap below the item in a vertical list and to its right otherwise. onDraw
 * runs before the items draw and fills the same strip for each attached child. Both methods skip
 * the last item and views without an adapter position by the same test, so only gaps that were
 * opened get painted.
 */
package com.zenronex.goods.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Solid lines of the given colour and thickness (px) between the items of a list; none after the
 * last item. orientation is DividerItemDecoration.VERTICAL or HORIZONTAL, as for the list.
 */
class CustomDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    color: Int,
    private val dividerSize: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (orientation == DividerItemDecoration.VERTICAL) outRect.bottom = dividerSize else outRect.right = dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            if (orientation == DividerItemDecoration.VERTICAL) {
                val top = child.bottom.toFloat()
                // The strip spans the content width between the list's paddings and runs from
                // child.bottom down by dividerSize; with a 2 px size and a child ending at y 100
                // it fills 100 to 102.
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + dividerSize, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + dividerSize, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
