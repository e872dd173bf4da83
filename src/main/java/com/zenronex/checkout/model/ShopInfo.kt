package com.zenronex.checkout.model

/**
 * @description 店铺信息
 */
data class ShopInfo(
    val shopName: String,
    val shopImage: String,
    val isOwnShop: Int,
)
