package com.zenronex.goods.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line instead of on its baseline, e.g. the cross-border
 * icon in front of a goods name.
 */
class CenteredImageSpan(context: Context, drawableRes: Int) : ImageSpan(context, drawableRes) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        fm?.let {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val top = fontFm.ascent + (fontHeight - rect.height()) / 2
            it.ascent = minOf(fontFm.ascent, top)
            it.top = it.ascent
            it.descent = maxOf(fontFm.descent, top + rect.height())
            it.bottom = it.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // Centre of the text is half way between ascent and descent around the baseline y.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
