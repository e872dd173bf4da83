/*
 * Holds one checkout product line, with prices and quantity kept as strings and attached gifts as
 * CheckoutGiftItem entries.
 */
package com.zenronex.checkout.model

import java.util.ArrayList

data class CheckoutProductItem(
    val itemName: String,
    val skuInfo: String,
    val ygPrice: String,
    val discountPrice: String,
    val quantity: String,
    val imageUrl: String,
    val giftList: ArrayList<CheckoutGiftItem>
)
