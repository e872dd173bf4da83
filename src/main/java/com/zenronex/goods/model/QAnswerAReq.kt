package com.zenronex.goods.model

/**
 * description : 查询问题的回答列表
 */
data class QAnswerAReq(
    val questionId: Long,
    val pageNum: Int,
    val pageSize: Int
)
