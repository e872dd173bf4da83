/*
 * Scrolls itself STEP px along both axes every DELAY ms while attached to a window; pollTask
 * reposts itself after each step.
 */
package com.zenronex.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动滚动的列表：显示在窗口上时每帧横向推进几个像素，离开窗口即停
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val pollTask = object : Runnable {
        override fun run() {
            scrollBy(STEP, STEP)
            postDelayed(this, DELAY)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(pollTask, DELAY)
    }

    override fun onDetachedFromWindow() {
        // Removing the self-reposting task here is what stops it; otherwise it keeps scrolling a
        // detached view.
        removeCallbacks(pollTask)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP = 2
        const val DELAY = 16L
    }
}
