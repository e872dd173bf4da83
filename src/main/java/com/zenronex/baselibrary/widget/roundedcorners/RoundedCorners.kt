/*
 * Clips a view to rounded corners whose radii come from XML attributes or from setCornerRadii.
 * After each change, checkRoundedCorners picks a strategy. Equal radii use a rounded-rectangle
 * outline. Unequal radii use a path outline on API 30 and up. Older versions turn outline clipping
 * off, so the host view must route its drawing through draw. The providers read the radii and view
 * size whenever the outline is requested.
 */
package com.zenronex.baselibrary.widget.roundedcorners

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import com.zenronex.R

class RoundedCorners(val view: View, attrs: AttributeSet) {

    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f
    /**
     * This is the flag as it was at construction. Each check restores it, so only the
     * canvas-clipping branch forces drawing on.
     */
    private var willNotDraw = view.willNotDraw()

    init {
        // 初始化读取视图属性

        val typedArray =
            view.context.obtainStyledAttributes(attrs, R.styleable.RoundedCorners, 0, 0)
        // getDimension already returns pixels converted from the XML unit, so dpToPx is not
        // applied. A missing attribute gives 0.
        topLeftRadius =
            typedArray.getDimension(R.styleable.RoundedCorners_rounded_radius_LT, 0f)
        topRightRadius =
            typedArray.getDimension(R.styleable.RoundedCorners_rounded_radius_RT, 0f)
        bottomLeftRadius =
            typedArray.getDimension(R.styleable.RoundedCorners_rounded_radius_LB, 0f)
        bottomRightRadius =
            typedArray.getDimension(R.styleable.RoundedCorners_rounded_radius_RB, 0f)
        typedArray.recycle()

        checkRoundedCorners()
    }

    /**
     * 是否設置圓角
     */
    private fun checkRoundedCorners() {

        view.setWillNotDraw(willNotDraw)
        view.clipToOutline = true


        // 根据 Android 版本选择实现方式
        if (isSameRadius()) {
            // Equal radii, including all zero, come here. For example, 8,8,8,8 gives a single
            // rounded rectangle using topLeftRadius.
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, topLeftRadius)
                }
            }
        } else if (isAtLeastAndroidR()) {
            // Unequal radii, such as 8,8,0,0, come here on API 30 and up, where the outline takes
            // any path.
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setPath(updatePath(view.width.toFloat(), view.height.toFloat()))
                }
            }
        } else {

            // Below API 30, clipping is left to draw().
            view.clipToOutline = false
            view.outlineProvider = null

            // 如果是圓角,設置绘制为 true
            view.setWillNotDraw(false)
        }

        // 更新视图的轮廓
        updatePath(view.width.toFloat(), view.height.toFloat())
        // Makes the view rebuild its outline from the provider, so the new radii take effect.
        view.invalidateOutline()
        view.invalidate()
    }


    /**
     * 设置圆角半径
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        val context = view.context
        // Arguments are in dp. At density 2.75, 8dp becomes 22px.
        topLeftRadius = dpToPx( topLeft,context)
        topRightRadius = dpToPx( topRight,context)
        bottomRightRadius = dpToPx( bottomRight,context)
        bottomLeftRadius = dpToPx( bottomLeft,context)

        checkRoundedCorners()
    }

    /**
     * 繪製圓角
     */
    fun draw(canvas: Canvas, superDraw: () -> Unit) {
        if (isSameRadius()) {
            superDraw.invoke()
        } else if (isAtLeastAndroidR()) {
            superDraw.invoke()
        } else {
            // Only the unequal pre-API-30 case clips the canvas. The finally block restores the
            // saved count even if superDraw throws.
            val path = updatePath(view.width.toFloat(), view.height.toFloat())
            var checkPoint = canvas.save()
            canvas.clipPath(path)
            try {
                superDraw.invoke()
            } finally {
                canvas.restoreToCount(checkPoint)
            }
        }
    }

    /**
     * 检查 Android 版本是否为 Android 11（API 30）及以上
     */
    private fun isAtLeastAndroidR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * 檢查view圓角是否相同
     */
    private fun isSameRadius()
        : Boolean {
        return topLeftRadius == topRightRadius && topLeftRadius == bottomLeftRadius && topLeftRadius == bottomRightRadius
    }

    /**
     * 更新圆角路径
     */
    private fun updatePath(width: Float, height: Float): Path {
        val path = Path()
        // Each corner takes an x and a y radius, clockwise from top-left, as addRoundRect expects.
        val radii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        path.addRoundRect(0f, 0f, width, height, radii, Path.Direction.CW)
        return path
    }


    private fun dpToPx(dp: Float, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }
}
