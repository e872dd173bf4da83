/*
 * Extends the material bottom-sheet behavior to remember the parent's height at each layout, from
 * which it derives the half-expanded height in pixels.
 */
package com.zenronex.order.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 物流详情页底部面板的行为，布局中以 app:layout_behavior 声明
 */
class LogisticsBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Stays 0 until the first onLayoutChild, so middleHeight reads 0 before layout.
     */
    private var parentHeight = 0

    /**
     * 半展开（状态 6）时面板露出的高度
     */
    val middleHeight: Int
        get() = (parentHeight * halfExpandedRatio).toInt()

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Recorded before the base layout runs. Example: a parent 2000 px tall with
        // halfExpandedRatio 0.5 gives a middleHeight of 1000.
        parentHeight = parent.height
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        /**
         * 取 view 布局参数上声明的 LogisticsBottomSheetBehavior
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): LogisticsBottomSheetBehavior<V> {
            // Throws ClassCastException when the view's behavior is a plain BottomSheetBehavior
            // rather than this subclass.
            return BottomSheetBehavior.from(view) as LogisticsBottomSheetBehavior<V>
        }
    }
}
