package com.zenronex.order.model

/**
 * Only transactionId has no default. The three nullable fields must be passed, even as null.
 */
data class KdNiaoLogisticsReq(

    var shipperCode: String?,
    var logisticCode: String?, //物流单号
    var customerName: String?, //手机尾号

    val sort: String = "1", //排序类型  1: 降序  0:升序
    val isReturnCoordinates: Int = 2, //是否返回坐标
    val isReturnRouteMap: Int = 1, //是否返回路由标记

    val orderId: String = "", //订单编号
    val logisticsType: String? = "01", //物流类型
    val transactionId: String = ""
)
