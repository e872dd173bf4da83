package com.zenronex.search.data.search

/**
 * 搜索关联词
 */
data class SearchAssociation(
    val list : ArrayList<SearchHot>,
    val total : Int
)
