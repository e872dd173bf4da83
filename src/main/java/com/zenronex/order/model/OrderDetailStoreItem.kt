/*
 * Groups one store's name, image and flag with its goods items.
 */
package com.zenronex.order.model

import com.zenronex.list.order.data.GoodsItem

data class OrderDetailStoreItem(
    val shopName: String,
    val shopImage: String,
    val isOwnShop: Int,
    var orderItemList: List<GoodsItem>
)
