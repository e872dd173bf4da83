package com.zenronex.search.data.search

/**
 * 基础搜索请求参数
 */
data class SearchRequestBasic(
    //关键词
    val keyword: String,
    //页码
    val pageNum: Int,
    //排序字段
    val sort: String,
    //排序方式
    val order: String
)
