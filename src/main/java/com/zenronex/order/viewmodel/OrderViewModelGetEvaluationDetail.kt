/*
 * Fetches one evaluation's details, using the same request type that deleteEvaluation builds from
 * an evaluation id.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.EvaluationDetail
import com.zenronex.order.model.GetEvaluationRequest
import com.zenronex.order.service.orderApiService

// 获取评价详情
suspend fun getEvaluationDetail(evaluateId: String): BaseResponse<EvaluationDetail> {
    val request = GetEvaluationRequest(evaluateId)
    return orderApiService.getEvaluateDetail(request)
}
