package com.zenronex.cnr_video.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.random.Random

/**
 * Likes that float up: each click adds one of the like pictures at the bottom, which rises,
 * drifts aside and fades out.
 */
class FloatLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var likeDrawables: IntArray = IntArray(0)
    private val autoClicks = mutableListOf<Runnable>()

    fun setLikeDrawables(vararg drawables: Int) {
        likeDrawables = drawables
    }

    /** One like floats up. */
    fun clickLikeView() {
        if (likeDrawables.isEmpty()) return
        val like = ImageView(context)
        like.setImageResource(likeDrawables[Random.nextInt(likeDrawables.size)])
        addView(like, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        val rise = (if (height > 0) height else 600).toFloat()
        like.animate()
            .translationY(-rise * 0.8f)
            .translationX((Random.nextFloat() - 0.5f) * width / 2)
            .alpha(0f)
            .setDuration(1500)
            .withEndAction { removeView(like) }
            .start()
    }

    /**
     * Clicks count times by itself, one every 200 ms, or at random gaps of 100-400 ms when
     * randomInterval is set.
     */
    fun autoPlayClickView(count: Int, randomInterval: Boolean) {
        var delay = 0L
        repeat(count) {
            val click = Runnable { clickLikeView() }
            autoClicks.add(click)
            delay += if (randomInterval) Random.nextLong(100, 400) else 200L
            postDelayed(click, delay)
        }
    }

    /** Stops pending clicks and running likes. */
    fun release() {
        autoClicks.forEach { removeCallbacks(it) }
        autoClicks.clear()
        for (i in 0 until childCount) {
            getChildAt(i).animate().cancel()
        }
        removeAllViews()
    }
}
