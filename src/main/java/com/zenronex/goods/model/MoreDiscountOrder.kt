package com.zenronex.goods.model

/**
 * 多件折扣下单，请求参数
 */
data class MoreDiscountOrder(
    /**
     * 多件折扣id
     */
    val id: Int = 0,
)
