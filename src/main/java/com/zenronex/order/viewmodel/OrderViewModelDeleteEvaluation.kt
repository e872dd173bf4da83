/*
 * Deletes an evaluation, wrapping its id in the same request type getEvaluationDetail uses for
 * fetching.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.GetEvaluationRequest
import com.zenronex.order.service.orderApiService

// 删除评价
suspend fun deleteEvaluation(evaluateId: String): BaseResponse<Any> {
    val request = GetEvaluationRequest(evaluateId)
    return orderApiService.deleteEvaluate(request)
}
