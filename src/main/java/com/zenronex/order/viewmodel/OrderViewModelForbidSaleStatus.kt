/*
 * Looks up forbidden-sale data for the given common id directly through the order API service.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.ForbidSaleData
import com.zenronex.order.service.orderApiService

// 查询禁售信息
suspend fun forbidSaleStatus(commonId: String): BaseResponse<ForbidSaleData> {
    return orderApiService.forbidSaleStatus(commonId)
}
