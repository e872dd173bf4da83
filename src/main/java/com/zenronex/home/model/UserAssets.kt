/*
 * Holds four asset figures, all kept as strings rather than numbers.
 */
package com.zenronex.home.model

data class UserAssets(
    val coupon: String,
    val invoice: String,
    val shoppingMoney: String,
    val usePrepay: String
)
