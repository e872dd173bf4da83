/*
 * Pairs a cancel reason's type marker with its text; both stay fixed once built.
 */
package com.zenronex.order.model

data class OrderCancelReason(
        //取消原因类型标识
        val cancelReasonType:String,
        //取消理由内容
        val cancelReasonContent:String
)
