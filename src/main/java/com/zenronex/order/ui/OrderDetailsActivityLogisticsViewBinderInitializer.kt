/*
 * Supplies a newly constructed OrderLogisticsViewBinder on each invocation, taking no arguments
 * and holding no state.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.orderdetails.OrderLogisticsViewBinder

internal object OrderDetailsActivityLogisticsViewBinderInitializer : () -> OrderLogisticsViewBinder {
    override fun invoke(): OrderLogisticsViewBinder {
        return OrderLogisticsViewBinder()
    }
}
