/*
 * Refresh layout that lets the base refresh logic intercept a gesture only when the touch lands
 * inside a visible child; touches anywhere else are never intercepted and go through normal
 * dispatch.
 */
package com.zenronex.order.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout

class LogisticsRefreashLayout(content: Context, attr: AttributeSet) : CrnmallRefreshLayout(content, attr) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isTouchInChildView(ev)) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun isTouchInChildView(ev: MotionEvent): Boolean {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    // getHitRect gives bounds in this layout's coordinates, the same space as ev.x
                    // and ev.y, which are truncated to ints for the test.
                    val hitRect = Rect()
                    child.getHitRect(hitRect)
                    if (hitRect.contains(ev.x.toInt(), ev.y.toInt())) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
