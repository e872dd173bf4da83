/*
 * Wraps a single mutable evaluateId string for an evaluation request.
 */
package com.zenronex.order.model

data class GetEvaluationRequest(var evaluateId: String)
