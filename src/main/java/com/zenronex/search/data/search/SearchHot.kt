package com.zenronex.search.data.search

/**
 * Both adapters read name directly for display and keyword matching.
 */
data class SearchHot(
    //id
    val id: String,
    //内容
    val name: String,
    //类型
    val type: String,
    //跳转类型
    val dataType: String,
    //跳转ID
    val dataId: String,
    //url
    val url: String,
    //扩展信息
    val extend: String,
)
