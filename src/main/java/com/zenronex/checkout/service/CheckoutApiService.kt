/*
 * Declares the checkout flow's HTTP calls as Retrofit suspend functions, each returning its
 * payload wrapped in ApiResponse. A settlement request or an order-detail request yields a
 * CheckoutDetailResult, preOccupancy is a pre-submit step, and then placeOrder or
 * placeOrderInvoice posts the order. Address, payment-method and real-name lookups supply the data
 * around that path.
 */
package com.zenronex.checkout.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.CheckoutDetailRequest
import com.zenronex.baselibrary.data.OrderDetailRequest
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.checkout.model.CheckoutDetailResult
import com.zenronex.checkout.model.CheckoutPlaceOrderInvoiceRequest
import com.zenronex.checkout.model.CheckoutPlaceOrderRequest
import com.zenronex.checkout.model.PaymentList
import com.zenronex.checkout.model.PlaceOrderResult
import com.zenronex.checkout.model.RealNameInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime, and checkoutApiService builds it against
 * AppConstant.BASE_URL. placeOrderInvoice and placeOrder post different body types to the same
 * path, so the body type alone selects invoice or plain placement.
 */
interface CheckoutApiService {
    
    // 提交订单收银台
    @POST("/ordercenter/order/v2/orders/settlementOrder")
    suspend fun getCheckoutDetail(@Body request: CheckoutDetailRequest): ApiResponse<CheckoutDetailResult>

    /**
     * Returns the same CheckoutDetailResult model as getCheckoutDetail, so both requests fill one
     * screen model.
     */
    @POST("/ordercenter/order/v2/centerOrders/getOrderDetail")
    suspend fun getOrderDetail(@Body request: OrderDetailRequest):
            ApiResponse<CheckoutDetailResult>

    // 确认支付 开票
    @POST("/ordercenter/order/v2/orders/placeOrder")
    suspend fun placeOrderInvoice(@Body request: CheckoutPlaceOrderInvoiceRequest): ApiResponse<PlaceOrderResult>

    //确认支付
    @POST("/ordercenter/order/v2/orders/placeOrder")
    suspend fun placeOrder(@Body request: CheckoutPlaceOrderRequest): ApiResponse<PlaceOrderResult>

    //获取用户地址列表
    @GET("/membercenter/v2/address/findUserAddress")
    suspend fun findUserAddress(@Query("memberNo") memberNo: String): ApiResponse<UserAddress>

    // ======================== 收银台相关API ========================

    /**
     * 获取支付各种方式列表
     */
    @POST("/ordercenter/order/v2/centerOrders/getPaymentList")
    suspend fun getPaymentList(@Body any: Any): ApiResponse<PaymentList>

    //是否需要实名认证
    @POST("membercenter/v2/realName/getRealNameInfo")
    suspend fun getRealNameInfo(): ApiResponse<RealNameInfo>

    //提交订单之前的预占
    @POST("ordercenter/order/v2/orders/preOccupancy")
    suspend fun preOccupancy(@Body request: PreOccupancyRequest): ApiResponse<PreOccupancyResp>

}
