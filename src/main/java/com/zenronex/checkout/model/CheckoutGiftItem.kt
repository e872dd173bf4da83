/*
 * Holds the goods name of one checkout gift item.
 */
package com.zenronex.checkout.model

data class CheckoutGiftItem(
    val goodsName: String
)
