/*
 * Returns a new, empty mutable list for goods detail items on every call.
 */
package com.zenronex.goods.ui

internal object GoodsDetailItemsFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}
