/*
 * Forwards a caller-built logistics request to orderApiService.queryLogistics and returns its
 * BaseResponse as is, without checking any fields.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.KdNiaoLogisticsReq
import com.zenronex.order.model.KdNiaoLogisticsRes
import com.zenronex.order.service.orderApiService

suspend fun getLogisticsList(kdNiaoLogisticsReq: KdNiaoLogisticsReq): BaseResponse<KdNiaoLogisticsRes> {
    return orderApiService.queryLogistics(kdNiaoLogisticsReq)
}
