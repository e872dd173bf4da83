/*
 * Read-only record of shop name, image, id and an Int isOwnShop value.
 */
package com.zenronex.order.model

data class ShopInfo(
    val shopName: String,
    val shopImage: String,
    val isOwnShop: Int,
    val shopId: String
)
