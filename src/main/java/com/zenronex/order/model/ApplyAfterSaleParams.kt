/*
 * Bundles the inputs for an after-sale application; every field defaults to empty or null, so it
 * can be created bare and filled in later, except the read-only reasonList.
 */
package com.zenronex.order.model

import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.data.RefundReasonRes

data class ApplyAfterSaleParams(
    var orderId: String = "",
    var parentOrderId: String? = null,
    var goodsList: ArrayList<ReverseGoodsItem> = arrayListOf(),
    var refundList: List<RefundGoodsVo> = emptyList(),
    var shopRefundList: List<RefundGoodsListModel> = emptyList(),
    var activityType: Int = 0,
    val reasonList: List<RefundReasonRes> = emptyList(),
    var goodsId: String = ""
)
