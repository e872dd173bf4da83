package com.zenronex.list.productlist.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * 瀑布流商品绑定: the grid card of GridProductItemViewBinder, taking a card that
 * MasonryPreloadViewManager has preloaded when it has one inflated for this list's own screen;
 * a card inflated for another screen is dropped.
 */
class HotSaleProductItemViewBinder : GridProductItemViewBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductHolder =
        MasonryPreloadViewManager.getPreloadedView()?.takeIf { it.root.context == parent.context }?.let { ProductHolder(it.root) }
            ?: super.onCreateViewHolder(inflater, parent)
}
