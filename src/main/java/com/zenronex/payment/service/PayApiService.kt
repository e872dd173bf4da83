/*
 * Declares suspending Retrofit POST calls to the order center for payment lists and combined
 * order-and-payment queries, each sending its argument as the request body.
 */
package com.zenronex.payment.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.payment.model.PaymentData
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.QueryOrderAndPayReq
import unnamed.QueryOrderAndPayRes

interface PayApiService {
    @POST("/ordercenter/order/v2/centerOrders/getPaymentList")
    suspend fun getPaymentList(@Body any: Any): ApiResponse<PaymentData>

    @POST("/ordercenter/order/v2/app/queryOrderAndPay")
    suspend fun queryOrderAndPay(@Body request: QueryOrderAndPayReq): ApiResponse<QueryOrderAndPayRes>
}
