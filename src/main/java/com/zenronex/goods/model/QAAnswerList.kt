package com.zenronex.goods.model

/**
 * description : 回答列表分页结果
 */
data class QAAnswerList(
    var list: MutableList<QAAnswer> = mutableListOf(),
    var total: Int = 0,
    var hasNextPage: Boolean = false,
    //下一页页码
    var nextPage: Int? = null
)
