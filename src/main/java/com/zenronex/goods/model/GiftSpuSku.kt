package com.zenronex.goods.model

/**
 * @description 非必选赠品
 */
data class GiftSpuSku(
    val id: Int = 0
)
