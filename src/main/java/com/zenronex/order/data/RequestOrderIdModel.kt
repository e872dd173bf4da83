package com.zenronex.order.data

//请求订单ID的MODEL
data class RequestOrderIdModel(
    var orderId : String
)
