/*
 * Groups one shop's name, image and own-shop flag with its goods items.
 */
package com.zenronex.order.model

import com.zenronex.list.order.data.GoodsItem

data class OrderStoreItem(
    val shopName: String, // 店铺名称
    val shopImage: String, // 店铺头像
    val isOwnShop: Int, // 是否自营
    var orderItemList: List<GoodsItem>,
)
