/*
 * Mutable holder of a required goods list plus five string fields that default to empty strings.
 */
package com.zenronex.baselibrary.data

data class CheckoutDetailParams(
    var goodsList: ArrayList<Good>,
    var promotionId: String = "",
    var couponId: String = "",
    var promoType: String = "",
    var couponType: String = "",
    var saleChannelId: String = ""
)
