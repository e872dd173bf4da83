/*
 * Draws 1 px table rules over the list's rows. getItemOffsets opens a 1 px gap under every row.
 * onDrawOver runs after the rows draw and puts a horizontal line at each attached row's bottom,
 * then a top line, then left and right lines from the first attached row's top to the last one's
 * bottom.
 */
package com.zenronex.goods.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines of the medical-device table: a 1px line under every row and round the table.
 */
class MedicalDeviceDtoItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = Color.parseColor("#E5E5E5")
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = 1
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val left = parent.paddingLeft.toFloat()
        // The right rule sits on the last pixel column inside the right padding.
        val right = (parent.width - parent.paddingRight - 1).toFloat()
        val top = parent.getChildAt(0).top.toFloat()
        for (i in 0 until parent.childCount) {
            val y = parent.getChildAt(i).bottom.toFloat()
            c.drawLine(left, y, right, y, paint)
        }
        val bottom = parent.getChildAt(parent.childCount - 1).bottom.toFloat()
        c.drawLine(left, top, right, top, paint)
        c.drawLine(left, top, left, bottom, paint)
        c.drawLine(right, top, right, bottom, paint)
    }
}
