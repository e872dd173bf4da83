/*
 * Shop holder for the goods detail screen whose store tap opens the shop search result page. It
 * serializes the tapped shop to JSON and passes that as the page argument, and does nothing when
 * the shop is null.
 */
package com.zenronex.goods.ui

import com.zenronex.baselibrary.data.GoodsDetailShop
import com.zenronex.baselibrary.ext.util.JsonUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.goods.item.shop.GoodsDetailShopHolder
import com.zenronex.list.productlist.viewmodel.GoodsViewModel

class GoodsDetailGotoStoreHolder(
    model: GoodsViewModel,
    owner: androidx.lifecycle.LifecycleOwner
) : GoodsDetailShopHolder(model, owner) {
    override fun clickToStoreListener(shop: GoodsDetailShop?) {
        shop?.let {
            CommonRouteUtil.commonService.navigatePageArgs(
                "/Search/ShopSearchResultActivity",
                JsonUtil.toJson(it)
            )
        }
    }
}
