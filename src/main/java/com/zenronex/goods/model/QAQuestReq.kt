package com.zenronex.goods.model

/**
 * description : 保存商品提问
 */
data class QAQuestReq(
    val commonId: Int,
    val question: String
)
