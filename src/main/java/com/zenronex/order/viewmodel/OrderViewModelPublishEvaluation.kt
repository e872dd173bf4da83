/*
 * Wraps one evaluation-publishing request as an order action; each invocation forwards it
 * unchanged to the order API service.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.PublishEvaluationRequest
import com.zenronex.order.service.orderApiService

internal class OrderViewModelPublishEvaluation(private val request: PublishEvaluationRequest) : IOrderAction<BaseResponse<Any>> {

     override suspend operator fun invoke(): BaseResponse<Any>? {
        // The service reply is returned as is, without checking its code.
        return orderApiService.publishEvaluate(request)
    }

}
