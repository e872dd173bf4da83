package com.zenronex.order.model

/**
 * 反向订单头部信息
 */
data class ReverseHeaderData(
    var afterSaleDetailsResult: AfterSaleDetailsResult
)
