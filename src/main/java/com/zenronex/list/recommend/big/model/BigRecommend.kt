package com.zenronex.list.recommend.big.model

import com.zenronex.baselibrary.data.GoodsDetailData

/**
 * One page of recommended goods; the paging fields come from the response as-is.
 */
data class BigRecommend(
    val pageNum: Int,
    val size: Int,
    val hasNextPage: Boolean,
    var list: List<GoodsDetailData>
)
