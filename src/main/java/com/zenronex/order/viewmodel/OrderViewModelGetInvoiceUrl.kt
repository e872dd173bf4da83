/*
 * Fetches invoice link data for an order, building the request inline from the order id.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.InvoiceUrlRequest
import com.zenronex.order.model.InvoiceUrlData
import com.zenronex.order.service.orderApiService

// 获取发票链接
suspend fun getInvoiceUrl(orderId: String): BaseResponse<InvoiceUrlData> {
    return orderApiService.getInvoiceUrl(InvoiceUrlRequest(orderId))
}
