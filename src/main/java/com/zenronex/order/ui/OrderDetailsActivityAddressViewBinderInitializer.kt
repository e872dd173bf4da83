/*
 * Supplies a newly constructed OrderAddressViewBinder on each invocation, taking no arguments and
 * holding no state.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.orderdetails.OrderAddressViewBinder

internal object OrderDetailsActivityAddressViewBinderInitializer : () -> OrderAddressViewBinder {
    override fun invoke(): OrderAddressViewBinder {
        return OrderAddressViewBinder()
    }
}
