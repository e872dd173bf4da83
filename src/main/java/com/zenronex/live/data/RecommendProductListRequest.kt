/*
 * Mutable paging request; page type defaults to LIVE_DETAIL_RECOMMEND and randomIndex to -1.
 */
package com.zenronex.live.data

data class RecommendProductListRequest(
    var pageNum: Int,
    var pageSize: Int,
    var pageTypeEnum: String = "LIVE_DETAIL_RECOMMEND",
    var randomIndex: Int = -1
)
