/*
 * Lets a container be dragged sideways by touch, then on release either slides it a full screen
 * width to the right or snaps it back to where it started. It does nothing until setIsEnable(true)
 * is called. Once enabled, dispatchTouchEvent runs the intercept check on every event.
 * onInterceptTouchEvent decides from the distance moved since ACTION_DOWN whether to take the
 * gesture from child views. onTouchEvent moves the view through translationX. Both paths share
 * lastX.
 */
package com.zenronex.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class HorizontalSwipeView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Holds the X of the last ACTION_DOWN. It is not updated during moves, so every offset is
     * measured from the press point.
     */
    private var lastX = 0
    private var isIntercept = false
    private var isEnable = false
    private var flag = false

    private var disallowIntercept = false

    /**
     * Stores the child's request, so the next onInterceptTouchEvent returns false once and then
     * clears the flag.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x.toInt()
                val offsetX = currentX - lastX
                if (this.x >= 0) {
                    translationX = this.x + offsetX
                }
            }

            // On a 1080px wide screen the threshold is 360. Released at x 400, the view moves to
            // translationX 1080; released at 300, it goes back to 0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Slide fully out past a third of the screen width, otherwise snap back
                if (this.x > resources.displayMetrics.widthPixels / 3) {
                    translationX = resources.displayMetrics.widthPixels.toFloat()
                } else {
                    translationX = 0f
                }
            }
        }
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (!isEnable) {
            super.dispatchTouchEvent(ev)
        } else {
            // The result is ignored. The call only keeps lastX and isIntercept current before
            // normal dispatch.
            onInterceptTouchEvent(ev)
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnable) return false
        else {
            if (disallowIntercept) {
                disallowIntercept = false
                return false
            }
            val currentX = ev.x.toInt()
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    isIntercept = false
                    lastX = currentX
                }
                MotionEvent.ACTION_MOVE -> {
                    // Intercept only a rightward swipe of more than 50px
                    val deltaX = currentX - lastX
                    // Example: down at 100, then a move to 160 gives deltaX 60 and starts
                    // intercepting unless setIsIntercept(true) was called. A later move at 140
                    // gives 40 and stops it.
                    if (deltaX > 50 && x >= 0) {
                        if (!isIntercept && !flag) {
                            isIntercept = true
                        }
                    } else {
                        isIntercept = false
                    }
                }
            }
            return isIntercept
        }
    }

    /**
     * Passing true stops onInterceptTouchEvent from starting a new interception.
     */
    fun setIsIntercept(flag: Boolean) {
        this.flag = flag
    }

    fun setIsEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }


}
