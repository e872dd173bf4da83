package com.zenronex.list.productlist.model

/**
 * 模糊搜索推荐分页查询
 */
data class RecommendListRequest(
    val keyword: String,
    val pageNum: Int,
    val sort: String,
    val order: String
)
