package com.zenronex.checkout.model

// 在线付返利折扣
data class OnlinePayDiscount(
    var discountAmount: String
)
