/*
 * A ConstraintLayout whose corner radii and drawing go through a RoundedCorners helper built from
 * the same XML attributes; setCornerRadii forwards four radii to it.
 */
package com.zenronex.baselibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.roundedcorners.RoundedCorners

class RoundedConstraintLayout @JvmOverloads constructor(context: Context,
                                      attrs: AttributeSet, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs,defStyleAttr){
    val roundedCorners = RoundedCorners(this, attrs)

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        roundedCorners.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft)
    }

    /**
     * The lambda runs ConstraintLayout's own draw, so roundedCorners gets both the canvas and the
     * normal drawing to wrap.
     */
    override fun draw(canvas: Canvas) = roundedCorners.draw(canvas) { super.draw(canvas) }
}
