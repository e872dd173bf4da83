package com.zenronex.search.data.search

/**
 * 搜索关联关键词请求参数
 */
data class SearchRequestAssociation(
    //关键词
    val keyword: String,
    //页码
    val pageNum: Int,
    //排序字段
    val sort: String,
    //排序方式
    val order: String,
    var id: String ,

    var type : String
)
