/*
 * Pairs a goods name with its image URL as read-only, non-null strings.
 */
package com.zenronex.checkout.model

data class DiscountProductData(
    val goodsName: String,
    val imageUrl: String
)
