package com.zenronex.checkout.model

// 在线付返利奖品
data class OnlinePayDiscountData(
    val goodsName: String,
    val imageUrl: String
)
