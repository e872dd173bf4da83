/*
 * Declares the Retrofit suspend calls behind the goods detail screen: the goods record, its
 * promotion and coupon lists, address region lookups, the member's saved and default addresses,
 * goods questions, two TV goods lists, live room detail and landing page info. Each call suspends
 * until the response is parsed into an ApiResponse wrapper around the typed payload. Region
 * lookups chain by code: provinces first, then cities for a provinceCode, then counties for a
 * cityCode.
 */
package com.zenronex.goods.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.Cities
import com.zenronex.baselibrary.data.CnrTvGoodsListRes
import com.zenronex.baselibrary.data.Counties
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.NextTvGoodsListRes
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.data.Provinces
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.goods.model.CouponAndReceiveCouponReq
import com.zenronex.goods.model.GoodsDetailReq
import com.zenronex.goods.model.GoodsQuestionRes
import com.zenronex.goods.model.LandingInfoDao
import com.zenronex.goods.model.LiveRoomDetailReq
import com.zenronex.goods.model.PromotionListReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root and drop any path in the base URL, while
 * paths without one are appended to the base URL, and both forms are used here.
 */
interface GoodsDetailApiService {

    @POST("/goodscenter/v2/yg/goods/api/search/goods/detail")
    suspend fun getGoodsDetail(@Body goodsDetailReq: GoodsDetailReq):
            ApiResponse<GoodsDetailData>

    @POST("/goodscenter/v2/yg/goods/api/search/more/discount")
    suspend fun promotionList(@Body promotonListReq: PromotionListReq):
            ApiResponse<List<PromotionDetailList>>

    @POST("membercenter/api/v2/coupons/getAndReceiveCoupon")
    suspend fun getAndReceiveCoupon(@Body req: CouponAndReceiveCouponReq):
            ApiResponse<List<PromotionDetailList>>

    @GET("membercenter/v2/address/getProvince")
    suspend fun getProvince(): ApiResponse<Provinces>

    @GET("membercenter/v2/address/getCity")
    suspend fun getCity(@Query("provinceCode") provinceCode: String): ApiResponse<Cities>

    /**
     * cityCode goes in the query string, so getCounty("c1") requests
     * membercenter/v2/address/getCounty?cityCode=c1.
     */
    @GET("membercenter/v2/address/getCounty")
    suspend fun getCounty(@Query("cityCode") cityCode: String): ApiResponse<Counties>

    @GET("/membercenter/v2/address/findUserAddress")
    suspend fun findUserAddress(@Query("memberNo") memberNo: String): ApiResponse<UserAddress>

    /**
     * Unlike the neighbouring address calls, this one keys by a numeric userId rather than a
     * memberNo string.
     */
    @GET("/membercenter/v2/address/findDefaultUserAddress")
    suspend fun findDefaultUserAddress(@Query("userId") userId: Long): ApiResponse<Address>
    @GET("/membercenter/v2/address/findDefaultAddressCode")
    suspend fun findDefaultAddressCode(@Query("memberNo") memberNo: String): ApiResponse<Address>

    /**
     * Retrofit substitutes goodsCommonId, URL-encoded, into the {goodsCommonId} path segment.
     */
    @GET("/goodscenter/v2/goodsQuestion/searchGoodsQuestions/{goodsCommonId}")
    suspend fun goodsQuestion(@Path("goodsCommonId") goodsCommonId: String): ApiResponse<GoodsQuestionRes>

    @GET("/ordercenter/order/v2/app/cnrtv/cnrTvGoodsVoList")
    suspend fun cnrTvGoodsVoList(): ApiResponse<List<CnrTvGoodsListRes>>

    @GET("/ordercenter/order/v2/app/cnrtv/cnrNextTvGoodsVoList")
    suspend fun nextTvGoodsVoList(): ApiResponse<List<NextTvGoodsListRes>>

    /**
     * The payload is typed as a plain String, so any structure inside it is left to the caller to
     * read.
     */
    @POST("ordercenter/order/liveRoom/liveRoomDetail")
    suspend fun liveRoomDetail(@Body liveRoomDetailReq: LiveRoomDetailReq): ApiResponse<String>

    /**
     *  获取落地页信息
     */
    @GET("/goodscenter/v2/landing/getLandingInfo")
    suspend fun getLandingInfo(@Query("channelCode") channelCode: String): ApiResponse<LandingInfoDao>
}
