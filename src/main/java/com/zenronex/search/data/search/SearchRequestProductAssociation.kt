/*
 * Product keyword search body: page, sort, order and a reassignable type.
 */
package com.zenronex.search.data.search

data class SearchRequestProductAssociation(
    val keyword: String,
    val pageNum: Int,
    val sort: String,
    val order: String,
    var type: String
)
