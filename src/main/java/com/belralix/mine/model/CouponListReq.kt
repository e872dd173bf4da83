/*
 * Mutable coupon list query: a status filter plus paging values.
 */
package com.belralix.mine.model

/**
 * Callers must give couponStatus and pageNum, while pageSize defaults to 10.
 */
data class CouponListReq(
    var couponStatus: String,
    var pageNum: Int,
    var pageSize: Int = 10,
)
