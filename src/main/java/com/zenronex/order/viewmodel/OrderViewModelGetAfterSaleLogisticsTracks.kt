/*
 * Fetches the after-sale packages as a list by sending the after-sale id and type together.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.AfterPackageReq
import com.zenronex.order.model.OrderPackage
import com.zenronex.order.service.orderApiService

// 查询售后物流
suspend fun getAfterSaleLogisticsTracks(afterSaleId: String, afterSaleType: String): BaseResponse<List<OrderPackage>> {
    // Both values are passed by position, with the id first and the type second.
    val request = AfterPackageReq(afterSaleId, afterSaleType)
    return orderApiService.getAfterSaleLogisticsTracks(request)
}
