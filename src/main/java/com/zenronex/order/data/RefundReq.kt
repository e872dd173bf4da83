package com.zenronex.order.data

// 退库整单请求
data class RefundReq(var orderId: String, var parentOrderId : String? = null,)
