package com.zenronex.goods.model

/**
 * description : 保存问题回复
 */
data class QAAnswerReq(
    val questionId: Int,
    val reply: String
)
