/*
 * Holds one after-sale order-list entry: order and refund ids, shop info, refund status and text,
 * button labels, goods and totals.
 */
package com.zenronex.order.model

import com.zenronex.list.order.data.GoodsItem

/**
 * Identifiers stay fixed as val, while type, status, buttons, total and dynamic info are var and
 * can be reassigned.
 */
data class OrderListReverseData (
        val orderId: String,
        val refundId: String,
        val shopName: String,
        val shopImage: String,
        val isOwnShop: Int,
        var afterSaleType: String,
        val orderRefundState: String,
        var appOrderRefundStatus: String,
        var appOrderRefundStatusText: String,
        var buttonData: List<String>,
        val orderItemList: ArrayList<GoodsItem>,
        var totalRefund: String,
        val buyNum: Int,
        var orderDynamicInfo: String,
        val pickUpType:String
        )
