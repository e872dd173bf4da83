/*
 * Supplies a newly constructed OrderPayWayViewBinder on each invocation, with no arguments and no
 * state.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.orderdetails.OrderPayWayViewBinder

internal object OrderDetailsActivityPayWayViewBinderInitializer : () -> OrderPayWayViewBinder {
    override fun invoke(): OrderPayWayViewBinder {
        return OrderPayWayViewBinder()
    }
}
