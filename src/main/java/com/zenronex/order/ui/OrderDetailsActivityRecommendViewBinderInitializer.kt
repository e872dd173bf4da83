/*
 * Supplies a newly constructed HotSaleProductItemViewBinder on each invocation, taking no
 * arguments and holding no state.
 */
package com.zenronex.order.ui

import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder

internal object OrderDetailsActivityRecommendViewBinderInitializer : () -> HotSaleProductItemViewBinder {
    override fun invoke(): HotSaleProductItemViewBinder {
        return HotSaleProductItemViewBinder()
    }
}
