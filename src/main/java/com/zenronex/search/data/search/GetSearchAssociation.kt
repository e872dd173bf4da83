package com.zenronex.search.data.search

/**
 * 查询关键字联想
 */
data class GetSearchAssociation(
    val keyword: String
)
