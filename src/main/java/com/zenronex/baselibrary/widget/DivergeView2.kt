/*
 * For each startDiverges call that yields a bitmap, the picture is added to a list and gets its
 * own 2.5-second linear animator. Every animator frame invalidates the view, and onDraw paints
 * every picture in the list at its current progress. When its animator ends, the picture is
 * removed from the list. If there is no provider or no bitmap, nothing is added.
 */
package com.zenronex.baselibrary.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/**
 * Floats pictures (the live room's likes) up from the bottom centre in a drifting curve, fading
 * out on the way. The provider turns the object given to startDiverges into the picture.
 */
class DivergeView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface DivergeViewProvider {
        fun getBitmap(obj: Any): Bitmap?
    }

    var divergeViewProvider: DivergeViewProvider? = null

    /**
     * Where the pictures rise to; null means the top centre.
     */
    var endPoint: PointF? = null

    /**
     * drift and sway each fall between -1 and 1: drift moves where the picture ends sideways, and
     * sway bends the path in the middle.
     */
    private class Diverge(val bitmap: Bitmap, val drift: Float, val sway: Float) {
        var progress = 0f
    }

    private val diverges = mutableListOf<Diverge>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun startDiverges(obj: Any) {
        val bitmap = divergeViewProvider?.getBitmap(obj) ?: return
        val diverge = Diverge(bitmap, Random.nextFloat() * 2f - 1f, Random.nextFloat() * 2f - 1f)
        diverges.add(diverge)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                diverge.progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    diverges.remove(diverge)
                    invalidate()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (diverge in diverges) {
            val t = diverge.progress
            val bitmap = diverge.bitmap
            val startX = (width - bitmap.width) / 2f
            val startY = (height - bitmap.height).toFloat()
            val endX = (endPoint?.x ?: (width / 2f)) - bitmap.width / 2f
            val endY = endPoint?.y ?: 0f
            val swayRange = (width - bitmap.width) / 2f
            // Example: width 400, a 40 px picture, no endPoint, drift 0.5, sway -1 and t 0.5. Then
            // startX and endX are 180, swayRange is 180, and x = 180 + 180 × (0.25 − 0.5) = 135.
            // At t 1 the sway term is 0, so x ends drift × swayRange away from endX.
            val x = startX + (endX - startX) * t + swayRange * (diverge.drift * t + diverge.sway * t * (1 - t) * 2f)
            val y = startY + (endY - startY) * t
            // Fades linearly from 255 to 0; at t 0.5 the alpha is 127.
            paint.alpha = (255 * (1 - t)).toInt()
            canvas.drawBitmap(bitmap, x, y, paint)
        }
    }

    private companion object {
        const val DURATION = 2500L
    }
}
