/*
 * Holds mutable paging values: a page number and an optional page size.
 */
package com.belralix.mine.model

/**
 * pageNum defaults to 1; pageSize stays null unless set.
 */
data class AssetsModel(
    var pageNum: Int = 1,
    var pageSize: Int? = null
)
