/*
 * Supplies a newly constructed OrderDiscountsViewBinder on each invocation, taking no arguments
 * and holding no state.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.orderdetails.OrderDiscountsViewBinder

internal object OrderDetailsActivityDiscountsViewBinderInitializer : () -> OrderDiscountsViewBinder {
    override fun invoke(): OrderDiscountsViewBinder {
        return OrderDiscountsViewBinder()
    }
}
