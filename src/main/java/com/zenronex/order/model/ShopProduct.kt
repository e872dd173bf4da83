/*
 * Pairs one ShopInfo with an ArrayList of OrderDetailProductItem; references fixed, list contents
 * mutable.
 */
package com.zenronex.order.model

data class ShopProduct(
    val shopInfo: ShopInfo,
    val productList: ArrayList<OrderDetailProductItem>
)
