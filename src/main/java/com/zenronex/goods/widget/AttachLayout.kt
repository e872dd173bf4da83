/*
 * A layout that moves itself with the finger. onInterceptTouchEvent takes the gesture away from
 * its children once movement passes the touch slop, and onTouchEvent then moves the view, kept
 * inside the parent. On release it animates to the left or right edge, and a release without a
 * drag counts as a click. Both handlers share the down and last positions and the dragging flag.
 */
package com.zenronex.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The floating mini video window of the goods detail page. It can be dragged inside its parent and
 * sticks to the nearer side edge when released; a tap without a drag is a click.
 */
class AttachLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw screen position of the down event, against which slop is measured.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Raw position at the last move; each move shifts the view by the difference from it.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX; downRawY = ev.rawY
                lastRawX = ev.rawX; lastRawY = ev.rawY
                dragging = false
            }
            // Returning true once past the slop sends the rest of the gesture to onTouchEvent, and
            // the child gets a cancel.
            MotionEvent.ACTION_MOVE -> if (isDrag(ev)) return true
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX; downRawY = event.rawY
                lastRawX = event.rawX; lastRawY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging || isDrag(event)) {
                    // Once set, moves that come back within the slop still drag.
                    dragging = true
                    val parentView = parent as? View
                    // With no View parent this falls back to the view's own size, giving a range
                    // of 0; coerceAtLeast keeps a view larger than its parent at 0.
                    val maxX = ((parentView?.width ?: width) - width).toFloat().coerceAtLeast(0f)
                    val maxY = ((parentView?.height ?: height) - height).toFloat().coerceAtLeast(0f)
                    // For example, at x 100 a 30 px move right gives 130, unless that is above
                    // maxX.
                    x = (x + event.rawX - lastRawX).coerceIn(0f, maxX)
                    y = (y + event.rawY - lastRawY).coerceIn(0f, maxY)
                    lastRawX = event.rawX; lastRawY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) attachToEdge() else performClick()
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> if (dragging) attachToEdge()
        }
        // Always true, so moves and the up still arrive when no child took the down.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun isDrag(ev: MotionEvent) =
        Math.abs(ev.rawX - downRawX) > touchSlop || Math.abs(ev.rawY - downRawY) > touchSlop

    private fun attachToEdge() {
        val parentWidth = (parent as? View)?.width ?: return
        // Compares the view's centre with the parent's middle: with parent 1080, a view 200 wide
        // at x 300 has its centre at 400, below 540, so it goes to 0.
        val targetX = if (x + width / 2f < parentWidth / 2f) 0f else (parentWidth - width).toFloat()
        animate().x(targetX).setDuration(200).start()
    }
}
