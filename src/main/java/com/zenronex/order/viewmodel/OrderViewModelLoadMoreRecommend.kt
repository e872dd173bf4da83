/*
 * Requests one page of waterfall goods for recommendations, packing the paging arguments into
 * WaterFallGoodsReq.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.list.productlist.model.WaterFallGoodsData
import com.zenronex.list.productlist.model.WaterFallGoodsReq
import com.zenronex.order.service.orderApiService

suspend fun loadMoreRecommend(
    pageNum: Int,
    pageTypeEnum: String,
    randomIndex: Int,
): BaseResponse<WaterFallGoodsData> {
    // The arguments are passed by position, so their order here must match the order of
    // WaterFallGoodsReq's constructor parameters.
    val req = WaterFallGoodsReq(
        pageNum,
        pageTypeEnum,
        randomIndex,
    )
    return orderApiService.waterfallGoods(req)
}
