package com.zenronex.order.model

//--发布商品评价/晒图请求体--
data class PublishEvaluationRequest(
    var orderId: String,
    var commonId: String,
    var spuId: String,
    var skuId: String,
    var content: String,
    var image: String
)
