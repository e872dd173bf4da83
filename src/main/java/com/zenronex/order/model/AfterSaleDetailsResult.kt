/*
 * Holds one after-sale record: refund status and amounts as strings, a Long time, shop details
 * with an Int own-shop flag, two addresses, refund details and goods items.
 */
package com.zenronex.order.model

import com.zenronex.list.order.data.GoodsItem

/**
 * Only appOrderRefundStatus is nullable; it, the status title and afterSafeTime are vars, and
 * every other field is read-only.
 */
data class AfterSaleDetailsResult(
    val afterSaleId: String,
    var appOrderRefundStatusTitle: String,
    val afterSaleType: String,
    val appOrderRefundStatusDetail: String,
    val pickUpType: String,
    var afterSafeTime: Long,
    val refundPrice: String,
    val payMethod: String,
    val refundMethod: String,
    val orderRefundStatus: String,
    var appOrderRefundStatus: String?,
    val shopName: String,
    val shopImage: String,
    val isOwnShop: Int,
    val receiveAddressInfo: ReceiveAddressInfo,
    val sendAddressInfo: SendAddressInfo,
    val refundDetails: List<RefundDetails>,
    val orderItemList: List<GoodsItem>
)
