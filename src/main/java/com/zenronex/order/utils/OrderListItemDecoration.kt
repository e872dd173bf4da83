/*
 * Gives two-column staggered-grid items inner and outer gutters, while full-span rows keep no
 * offset.
 */
package com.zenronex.order.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 订单列表/详情：整行的订单卡片保持自身边距，下方两列推荐商品四周留 spacingDp 间距
 */
class OrderListItemDecoration(context: Context, spacingDp: Float) : RecyclerView.ItemDecoration() {

    /**
     * Converts dp to px with rounding: 6 dp at density 2.75 gives 16.5 + 0.5 = 17 px.
     */
    private val spacing = (spacingDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (params.isFullSpan) return
        // With 17 px, the left column gets 17 left and 8 right, the other column 8 left and 17
        // right, so the centre gap is 16.
        if (params.spanIndex == 0) {
            outRect.left = spacing
            outRect.right = spacing / 2
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing
        }
        outRect.bottom = spacing
    }
}
