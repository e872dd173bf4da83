package com.zenronex.checkout.model

import com.zenronex.list.order.data.GoodsItem

/**
 * @description 订单的店铺对象
 */
data class StoreItem(
    /**
     * 店铺信息
     */
    val shopInfo: ShopInfo,
    /**
     * 可售卖的商品集合
     */
    var goodsList: List<GoodsItem>,
    /**
     * 不可售卖的商品集合
     */
    val nonSellableList: List<GoodsItem>
)
