/*
 * Fetches the packages for an order id through OrderPackageReq, and the response data is a list of
 * OrderPackage.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.OrderPackage
import com.zenronex.order.model.OrderPackageReq
import com.zenronex.order.service.orderApiService

suspend fun getOrderPackageCode(orderId: String): BaseResponse<List<OrderPackage>> {
    val req = OrderPackageReq(orderId)
    return orderApiService.getOrderPackageCode(req)
}
