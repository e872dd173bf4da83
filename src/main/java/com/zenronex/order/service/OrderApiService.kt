/*
 * Declares the Retrofit endpoints the order module uses for orders, after-sale requests,
 * logistics, evaluations, goods search and the user address. Each call is a suspend function whose
 * server payload comes back wrapped in ApiResponse, so callers run it from a coroutine and unwrap
 * the result themselves. Nearly all calls send a JSON body through @Body; forbidSaleStatus and
 * findUserAddress are GET requests that pass one query parameter instead. A single instance, built
 * on first use and bound to AppConstant.BASE_URL, is shared through the top-level orderApiService
 * property.
 */
package com.zenronex.order.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.list.productlist.model.WaterFallGoodsData
import com.zenronex.list.productlist.model.WaterFallGoodsReq
import com.zenronex.order.data.AddOrderRefundReq
import com.zenronex.order.data.AfterSaleDetailRequest
import com.zenronex.order.data.AfterSaleOrderCancelRequest
import com.zenronex.order.data.InvoiceUrlRequest
import com.zenronex.order.data.OrderCancelRequest
import com.zenronex.order.data.OrderDetailRequest
import com.zenronex.order.data.QueryAfterSaleAll
import com.zenronex.order.data.QueryOrderListRequest
import com.zenronex.order.data.QueryReverseListRequest
import com.zenronex.order.data.RefundOrderGoodsResponseDTO
import com.zenronex.order.data.RefundPhoneReq
import com.zenronex.order.data.RefundPhoneRes
import com.zenronex.order.data.RefundReasonReq
import com.zenronex.order.data.RefundReasonRes
import com.zenronex.order.data.RefundReq
import com.zenronex.order.model.AfterPackageReq
import com.zenronex.order.model.AfterSaleDetailsResult
import com.zenronex.order.model.EvaluationDetail
import com.zenronex.order.model.ForbidSaleData
import com.zenronex.order.model.GetEvaluationRequest
import com.zenronex.order.model.InvoiceUrlData
import com.zenronex.order.model.KdNiaoLogisticsReq
import com.zenronex.order.model.KdNiaoLogisticsRes
import com.zenronex.order.model.OrderDetailsResult
import com.zenronex.order.model.OrderPackage
import com.zenronex.order.model.OrderPackageReq
import com.zenronex.order.model.PayInfoDetailReq
import com.zenronex.order.model.PayInfoDetailRes
import com.zenronex.order.model.PublishEvaluationRequest
import com.zenronex.order.model.QueryAfterSaleListResult
import com.zenronex.order.model.QueryOrderListResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from the annotations at runtime, so a method's path, HTTP
 * verb and parameter annotations are its whole contract. Two pairs of methods share a path,
 * queryAfterSaleAll with queryAfterSaleList and the two getRefundGoodsList overloads, and differ
 * only in the body type sent.
 */
interface OrderApiService {
    /**
     * 查询订单列表
     */
    @POST("/ordercenter/order/v2/centerOrders/queryOrderList")
    suspend fun queryOrderList(@Body request: QueryOrderListRequest): ApiResponse<QueryOrderListResult>

    /**
     * 取消订单
     */
    @POST("/ordercenter/order/v2/centerOrders/cancelOrder")
    suspend fun cancelOrder(@Body request: OrderCancelRequest): ApiResponse<Any>

    /**
     * 获取订单详情
     */
    @POST("/ordercenter/order/v2/centerOrders/getOrderDetail")
    suspend fun getOrderDetail(@Body request: OrderDetailRequest): ApiResponse<OrderDetailsResult>

    /**
     * 获取订单包裹
     */
    @POST("/ordercenter/order/v2/kdniao/getOrderPackageCode")
    suspend fun getOrderPackageCode(@Body request: OrderPackageReq): ApiResponse<List<OrderPackage>>

    /**
     * 查询商品列表
     */
    @POST("goodscenter/v2/yg/goods/api/search/waterfall/goods")
    suspend fun waterfallGoods(@Body request: WaterFallGoodsReq): ApiResponse<WaterFallGoodsData>

    /**
     * 查询快递信息
     */
    @POST("/ordercenter/order/v2/kdniao/queryLogistics")
    suspend fun queryLogistics(@Body request: KdNiaoLogisticsReq): ApiResponse<KdNiaoLogisticsRes>

    /**
     * Fetches the payment details of an order; the request shape is set by PayInfoDetailReq and
     * the reply is parsed into PayInfoDetailRes.
     */
    @POST("/ordercenter/order/v2/centerOrders/getOrderPayInfoDetail")
    suspend fun getOrderPayInfoDetail(@Body request: PayInfoDetailReq): ApiResponse<PayInfoDetailRes>

    /**
     * Asks the server for an invoice link, returned inside InvoiceUrlData.
     */
    @POST("/ordercenter/order/v2/centerOrders/getInvoiceUrl")
    suspend fun getInvoiceUrl(@Body request: InvoiceUrlRequest): ApiResponse<InvoiceUrlData>

    /**
     * 取消售后单
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/cancelOrderRefund")
    suspend fun cancelAfterSale(@Body request: AfterSaleOrderCancelRequest): ApiResponse<Any>

    /**
     * 获取物流信息
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/getAfterSaleLogisticsTracks")
    suspend fun getAfterSaleLogisticsTracks(@Body request: AfterPackageReq): ApiResponse<List<OrderPackage>>

    /**
     * 获取可售后商品列表
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/getRefundGoodsList")
    suspend fun getRefundGoodsList(@Body param: RefundReasonReq): ApiResponse<RefundOrderGoodsResponseDTO>

    /**
     * 提交售后申请
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/addOrderRefund")
    suspend fun addOrderRefund(@Body request: AddOrderRefundReq): ApiResponse<Any>


    /**
     * 获取退款原因
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/getRefundReasonList")
    suspend fun getRefundReasonList(@Body request: RefundReasonReq): ApiResponse<List<RefundReasonRes>>

    /**
     * 获取客服电话
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/getRefundPhone")
    suspend fun getRefundPhone(@Body request: RefundPhoneReq): ApiResponse<RefundPhoneRes>

    /**
     * 查询评价详情
     */
    @POST("/goodscenter/v2/evaluate/api/getEvaluateDetail")
    suspend fun getEvaluateDetail(@Body request: GetEvaluationRequest): ApiResponse<EvaluationDetail>

    /**
     *  提交评价
     */
    @POST("/goodscenter/v2/evaluate/api/goodsEvaluate")
    suspend fun publishEvaluate(@Body request: PublishEvaluationRequest): ApiResponse<Any>

    /**
     * 删除评价
     */
    @POST("/goodscenter/v2/evaluate/api/deleteEvaluate")
    suspend fun deleteEvaluate(@Body request: GetEvaluationRequest): ApiResponse<Any>

    /**
     * 查询售后详情
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/getOrderRefundDetail")
    suspend fun getAfterSaleDetail(@Body request: AfterSaleDetailRequest): ApiResponse<AfterSaleDetailsResult>

    /**
     * 查询商品禁售状态
     */
    @GET("goodscenter/v2/yg/goods/api/search/goods/forbid/sale/status")
    suspend fun forbidSaleStatus(@Query("commonId") commonId: String): ApiResponse<ForbidSaleData>

    @GET("/membercenter/v2/address/findUserAddress")
    suspend fun findUserAddress(@Query("memberNo") memberNo: String?): ApiResponse<UserAddress>

    /**
     *  我的售后
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/queryOrderRefundList")
    suspend fun queryAfterSaleAll(@Body request: QueryAfterSaleAll): ApiResponse<QueryAfterSaleListResult>

    /**
     * 查询售后单列表
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/queryOrderRefundList")
    suspend fun queryAfterSaleList(@Body request: QueryReverseListRequest): ApiResponse<QueryAfterSaleListResult>

    /**
     * Kotlin overload of getRefundGoodsList; the compiler picks it from the argument type, so
     * passing a RefundReq posts that body shape to the same path as the RefundReasonReq version.
     */
    @POST("/ordercenter/order/v2/centerOrdersRefund/getRefundGoodsList")
    suspend fun getRefundGoodsList(@Body param: RefundReq): ApiResponse<RefundOrderGoodsResponseDTO>


}
// Lazily created api service for the order module
val orderApiService: OrderApiService by lazy(LazyThreadSafetyMode.NONE) {
    // LazyThreadSafetyMode.NONE takes no lock, so the first read should happen on one thread; two
    // threads reading at once could each call getApi and end up with different instances.
    NetworkApi.INSTANCE.getApi(OrderApiService::class.java, AppConstant.BASE_URL)
}
