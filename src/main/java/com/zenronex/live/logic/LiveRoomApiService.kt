/*
 * Declares the Retrofit endpoints that the live-room screens call, and exposes one lazily created
 * implementation of them. Every call is a suspend function that returns its result wrapped in
 * ApiResponse, so callers run it from a coroutine and check the wrapper rather than a raw HTTP
 * response. NetworkApi builds the implementation against AppConstant.BASE_URL the first time
 * liveRoomApiService is read.
 */
package com.zenronex.live.logic

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi
import com.zenronex.baselibrary.data.BanDetail
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.data.PurchaseCount
import com.zenronex.list.productlist.model.WaterFallGoodsData
import com.zenronex.live.data.LiveRoomDetailReq
import com.zenronex.live.data.LiveRoomDetailRes
import com.zenronex.live.data.LiveRoomReportReq
import com.zenronex.live.data.LiveRoomTopicSubscribeReq
import com.zenronex.live.data.LiveRoomTopicSubscribeRes
import com.zenronex.live.data.RecommendLiveListRequest
import com.zenronex.live.data.RecommendLiveRoomResult
import com.zenronex.live.data.RecommendProductListRequest
import com.zenronex.live.logic.goodslist.data.LiveGoodsListRequest
import com.zenronex.live.logic.goodslist.data.LiveGoodsListResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Under Retrofit's URL rules, a path that starts with a slash resolves from the host root of the
 * base URL. A path without a leading slash is appended to whatever path the base URL already
 * carries.
 */
interface LiveRoomApiService {
    @POST("/ordercenter/order/v2/liveRoom/topic/subscribe")
    suspend fun liveRoomTopicSubscribe(@Body liveRoomTopicSubscribeReq: LiveRoomTopicSubscribeReq): ApiResponse<LiveRoomTopicSubscribeRes>

    @POST("/ordercenter/order/v2/liveRoom/liveRoomDetail")
    suspend fun liveRoomDetail(@Body liveRoomDetailReq: LiveRoomDetailReq): ApiResponse<LiveRoomDetailRes>

    @POST("/ordercenter/order/v2/liveRoom/report")
    suspend fun liveRoomReport(@Body liveRoomReportReq: LiveRoomReportReq): ApiResponse<String>

    @POST("/ordercenter/order/v2/liveRoom/getLiveGoodsList")
    suspend fun getLiveGoodsList(@Body request: LiveGoodsListRequest): ApiResponse<LiveGoodsListResult>

    /**
     * Sends commonId as a URL query parameter instead of a JSON body.
     */
    @GET("ordercenter/order/v2/member/order/purchase/count")
    suspend fun purchaseCount(@Query("commonId") commonId:String): ApiResponse<PurchaseCount>

    @POST("goodscenter/v2/yg/goods/api/search/waterfall/goods")
    suspend fun getEndRecommendProductList(@Body request: RecommendProductListRequest): ApiResponse<WaterFallGoodsData>

    @POST("/ordercenter/order/v2/liveRoom/getExitRecommendRoomList")
    suspend fun getEndRecommendRoomList(@Body request: RecommendLiveListRequest): ApiResponse<RecommendLiveRoomResult>

    /**
     * Posts with no request body, so the BanDetail returned depends only on the server side.
     */
    @POST("ordercenter/order/v2/liveRoom/banDetail")
    suspend fun fetchBanDetail(): ApiResponse<BanDetail>

    @POST("ordercenter/order/v2/orders/preOccupancy")
    suspend fun preOccupancy(@Body request: PreOccupancyRequest):ApiResponse<PreOccupancyResp>
}

/**
 * SYNCHRONIZED mode means that concurrent first reads build the service only once, and every later
 * read gets that same instance.
 */
val liveRoomApiService: LiveRoomApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(LiveRoomApiService::class.java, AppConstant.BASE_URL)
}
