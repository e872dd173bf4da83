package com.zenronex.order.data

// 获取退货原因列表请求
data class RefundReasonReq(var orderId: String, var parentOrderId: String? = null, var goodsId : String = "")
