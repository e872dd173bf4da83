/*
 * Wraps one call that fetches goods limit-count data for the commonId given at construction.
 * Invoking the instance suspends until the API service returns the raw BaseResponse.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.goods.model.GoodsLimitCountModel
import com.zenronex.goods.service.joinOrderApiService

/**
 * 点击Item，请求当前商品的限购数据 接口
 * */
internal class ItemClickSkuGoodsLimitCountRequest(
    private val commonId:String
) {

    suspend operator fun invoke(): BaseResponse<GoodsLimitCountModel> =
        joinOrderApiService.getGoodsLimitCount(commonId)

}
