/*
 * Supplies a newly constructed OrderDetailStoreViewBinder on each invocation, taking no arguments
 * and holding no state.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.orderdetails.OrderDetailStoreViewBinder

internal object OrderDetailsActivityStoreViewBinderInitializer : () -> OrderDetailStoreViewBinder {
    override fun invoke(): OrderDetailStoreViewBinder {
        return OrderDetailStoreViewBinder()
    }
}
