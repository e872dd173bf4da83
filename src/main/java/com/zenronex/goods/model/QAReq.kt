package com.zenronex.goods.model

/**
 * description : 查询问答列表
 */
data class QAReq(
    val commonId: Int,
    val pageNum: Int,
    val pageSize: Int
)
