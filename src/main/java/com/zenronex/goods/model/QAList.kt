package com.zenronex.goods.model

/**
 * description : 问答列表分页结果
 */
data class QAList(
    var list: MutableList<QA> = mutableListOf(),
    var hasNextPage: Boolean = false,
    //下一页页码
    var nextPage: Int? = null
)
