/*
 * Supplies a new, empty mutable list of Any on each invocation.
 */
package com.zenronex.order.ui

internal object OrderDetailsActivityItemsInitializer : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return arrayListOf()
    }
}
