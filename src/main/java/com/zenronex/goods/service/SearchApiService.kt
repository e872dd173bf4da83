/*
 * Declares Retrofit suspend calls for search and pre-checkout: keyword suggestions, suggested
 * goods and coupon goods, bundle prices, stock pre-occupancy, goods status checks, promotion
 * detail and per-goods purchase limits. Every call wraps its typed payload in ApiResponse, and the
 * POST calls send their request object as the body. The suggested goods and coupon goods calls
 * take the same request type and both return BigRecommend, differing only in endpoint.
 */
package com.zenronex.goods.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.goods.model.GetSearchAssociation
import com.zenronex.goods.model.GoodsLimitCountModel
import com.zenronex.goods.model.GoodsStatusRequest
import com.zenronex.goods.model.GoodsStatusResp
import com.zenronex.goods.model.MainGoodsPriceRequest
import com.zenronex.goods.model.MainGoodsPriceResp
import com.zenronex.goods.model.PromotionModel
import com.zenronex.goods.model.SearchAssociation
import com.zenronex.goods.model.SearchRequestProductAssociation
import com.zenronex.list.recommend.big.model.BigRecommend
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In fetchPromotion Retrofit leaves out query parameters whose value is null, so
 * fetchPromotion("p1") sends only promotionId=p1, and couponId and type appear only once set.
 * Paths mix leading-slash and relative forms, which resolve differently against BASE_URL.
 */
interface SearchApiService {

    //查询关键字联想
    @POST("goodscenter/v2/yg/goods/api/search/association")
    suspend fun getSearchAssociation(@Body request: GetSearchAssociation): ApiResponse<SearchAssociation>

    //查询联想商品
    @POST("/goodscenter/v2/yg/goods/api/search/bundle/goods")
    suspend fun getSearchProductResult(@Body request: SearchRequestProductAssociation): ApiResponse<BigRecommend>

    //查询联想优惠券商品
    @POST("goodscenter/v2/yg/goods/api/search/goods/coupon/goods")
    suspend fun getSearchCouponResult(@Body request: SearchRequestProductAssociation): ApiResponse<BigRecommend>

    //查询商品价格
    @POST("goodscenter/v2/yg/goods/api/search/bundle/goods/price")
    suspend fun getMainGoodsPrice(@Body request: MainGoodsPriceRequest): ApiResponse<MainGoodsPriceResp>

    //预占库存
    @POST("ordercenter/order/v2/orders/preOccupancy")
    suspend fun preOccupancy(@Body request: PreOccupancyRequest): ApiResponse<PreOccupancyResp>

    //check商品状态
    @POST("ordercenter/order/v2/orders/checkGoodsStatus")
    suspend fun checkGoodsStatus(@Body request: GoodsStatusRequest): ApiResponse<GoodsStatusResp>

    //查询促销详情
    @GET("goodscenter/v2/yg/promotion/api/search/es/detail")
    suspend fun fetchPromotion(
        @Query("promotionId") promotionId: String,
        @Query("couponId") couponId: String? = null,
        @Query("type") type: String? = null
    ): ApiResponse<PromotionModel>

    //查询商品限购
    @GET("ordercenter/order/v2/member/order/purchase/count")
    suspend fun getGoodsLimitCount(@Query("commonId") commonId: String): ApiResponse<GoodsLimitCountModel>

}
