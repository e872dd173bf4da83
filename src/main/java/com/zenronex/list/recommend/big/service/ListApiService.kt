/*
 * A Retrofit interface for the recommended-goods search. It is a suspend POST that sends a
 * RequestCommonId as the body and returns an ApiResponse wrapping BigRecommend.
 */
package com.zenronex.list.recommend.big.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.list.recommend.big.model.BigRecommend
import com.zenronex.list.recommend.big.model.RequestCommonId
import retrofit2.http.Body
import retrofit2.http.POST

interface ListApiService {


    /**
     * 获取推荐商品详情
     */
    @POST("goodscenter/v2/yg/goods/api/search/goods/recommend")
    suspend fun fetchBigRecommend(@Body commonId: RequestCommonId): ApiResponse<BigRecommend>

}
