/*
 * Holds a mutable list of CouponModel items with integer and boolean paging fields, such as page
 * number, page size and navigation page numbers.
 */
package com.belralix.mine.model

/**
 * Every property is a var with no default, so all eighteen values must be passed when constructing
 * it, and each can be reassigned later.
 */
data class CouponListRes(
    var total: Int,
    var list: MutableList<CouponModel>,
    var pageNum: Int,
    var pageSize: Int,
    var size: Int,
    var startRow: Int,
    var endRow: Int,
    var pages: Int,
    var prePage: Int,
    var nextPage: Int,
    var isFirstPage: Boolean,
    var isLastPage: Boolean,
    var hasPreviousPage: Boolean,
    var hasNextPage: Boolean,
    var navigatePages: Int,
    var navigatepageNums: MutableList<Int>,
    var navigateFirstPage: Int,
    var navigateLastPage: Int,
)
