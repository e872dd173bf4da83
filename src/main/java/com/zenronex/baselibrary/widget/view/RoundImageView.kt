/*
 * Draws the image through a rounded-rectangle clip, then strokes a border along the same outline.
 * setRadiusAndBorder stores the sizes and invalidates, and onDraw reads them on the next frame,
 * reusing one Path and one RectF.
 */
package com.zenronex.baselibrary.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView drawn with rounded corners and an optional border.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var radius = 0f
    private val clipPath = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * radius and borderWidth in pixels; a border width of 0 draws no border.
     */
    fun setRadiusAndBorder(radius: Int, borderWidth: Int = 0, borderColor: Int = 0) {
        this.radius = radius.toFloat()
        borderPaint.strokeWidth = borderWidth.toFloat()
        borderPaint.color = borderColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius <= 0f && borderPaint.strokeWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The radius is capped at half the shorter side: a 200×100 view asked for 80 gets 50, a
        // pill shape.
        val r = radius.coerceAtMost(minOf(width, height) / 2f)
        clipPath.reset()
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        // The border is drawn after restore, so the clip does not cut it. A stroke straddles its
        // path, so with width 4 the rect shrinks by 2 per side and the radius by 2, which keeps
        // the stroke inside the view.
        if (borderPaint.strokeWidth > 0f) {
            val half = borderPaint.strokeWidth / 2f
            rect.inset(half, half)
            canvas.drawRoundRect(rect, r - half, r - half, borderPaint)
        }
    }
}
