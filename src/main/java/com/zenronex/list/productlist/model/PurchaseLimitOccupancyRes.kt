package com.zenronex.list.productlist.model

import com.zenronex.baselibrary.data.PreOccupancyResp

/**
 * 前置预占返回数据
 */
data class PurchaseLimitOccupancyRes(
    var purchLimit: Int = 0, //该活动up可购买数量
    var purchasedQuantity: Int = 0, //该活动up已购买数量
    var purchCode: Int = 0, //限购响应code
    var occupanyCode: Int = 0, //前置预占响应状态码
    var message: String = "", //限购响应消息
    var preOccupancyRes: PreOccupancyResp? = null,

    )
