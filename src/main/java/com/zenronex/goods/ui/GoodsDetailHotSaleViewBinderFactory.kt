/*
 * Creates a new hot-sale product item view binder on each call, so no binder instance is reused
 * between adapters.
 */
package com.zenronex.goods.ui

import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder

internal object GoodsDetailHotSaleViewBinderFactory : () -> HotSaleProductItemViewBinder {
    override fun invoke(): HotSaleProductItemViewBinder = HotSaleProductItemViewBinder()
}
