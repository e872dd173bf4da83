/*
 * Supplies a newly constructed OrderRecommendedTitleHolder on each invocation, taking no arguments
 * and holding no state.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.orderlist.OrderRecommendedTitleHolder

internal object OrderDetailsActivityRecommendedTitleHolderInitializer : () -> OrderRecommendedTitleHolder {
    override fun invoke(): OrderRecommendedTitleHolder {
        return OrderRecommendedTitleHolder()
    }
}
