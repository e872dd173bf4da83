/*
 * Declares the Retrofit endpoints the goods pages use. They cover promotion checks, spec lookups
 * by commonId, basic and detailed shop info, member addresses, purchase counts, stock
 * pre-occupancy and recommended waterfall goods. Each method is a suspend function, so callers
 * invoke it from a coroutine and get the body wrapped in ApiResponse. GET calls pass their ids as
 * query parameters, while POST calls send a request object as the body.
 */
package com.zenronex.list.productlist.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsDetailShop
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.data.PurchaseCount
import com.zenronex.baselibrary.data.ShopDetail
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.list.productlist.model.CheckGoodsPromotionReq
import com.zenronex.list.productlist.model.CheckGoodsPromotionRes
import com.zenronex.list.productlist.model.WaterFallGoodsData
import com.zenronex.list.productlist.model.WaterFallGoodsReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The address path starts with a slash, so Retrofit resolves it from the host root and not under
 * any path segment of the base URL. The other paths are relative to the base URL.
 */
interface GoodsApiService {

    /**
     * 搜索优惠信息
     *
     */
    @POST("goodscenter/v2/yg/goods/api/check/goods/promoiton")
    suspend fun checkGoodsPromotion(@Body request: CheckGoodsPromotionReq): ApiResponse<CheckGoodsPromotionRes>


    /**
     * 查询商品的规格
     */
    @GET("goodscenter/v2/yg/goods/api/search/spec/goods")
    suspend fun searchSpecGoods(@Query("commonId") commonId: String): ApiResponse<GoodsDetailData>
    /**
     * 查询商品的规格（Throughout）
     */
    @GET("goodscenter/v2/yg/goods/api/search/spec/goods/throughout")
    suspend fun searchSpecGoodsThroughout(@Query("commonId") commonId: String): ApiResponse<GoodsDetailData>


    /**
     * 查询商品的店铺信息
     */
    @GET("goodscenter/v2/shop/search/shop/basic")
    suspend fun searchShopBasic(@Query("shopId") shopId: String): ApiResponse<GoodsDetailShop>


    /**
     * 查询商店的详情信息
     */
    @GET("goodscenter/v2/shop/search/shop/detail")
    suspend fun searchShopDetail(@Query("shopId") shopId: String): ApiResponse<ShopDetail>

    /**
     * 查询会员的收货地址
     */
    @GET("/membercenter/v2/address/findUserAddress")
    suspend fun findUserAddress(@Query("memberNo") memberNo: String): ApiResponse<UserAddress>

    /**
     * 会员购买数量
     */
    @GET("ordercenter/order/v2/member/order/purchase/count")
    suspend fun purchaseCount(@Query("commonId") commonId: String): ApiResponse<PurchaseCount>


    /**
     * 预扣库存
     */
    @POST("ordercenter/order/v2/orders/preOccupancy")
    suspend fun preOccupancy(@Body request: PreOccupancyRequest): ApiResponse<PreOccupancyResp>

    /**
     * 猜你喜欢接口
     */
    @POST("goodscenter/v2/yg/goods/api/search/waterfall/goods")
    suspend fun waterfallGoods(@Body request: WaterFallGoodsReq): ApiResponse<WaterFallGoodsData>

}
