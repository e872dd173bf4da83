package com.zenronex.goods.model

/**
 * @description 非必选赠品
 */
data class GiftSpu(
    val id: Int = 0
)
