/*
 * Carries the address and goods for a stock pre-occupancy request.
 */
package com.zenronex.baselibrary.data

import com.zenronex.baselibrary.base.SaleChannelManager

/**
 * Defaults are evaluated on each construction, so saleChannelId takes SaleChannelManager's value
 * at that moment.
 */
data class PreOccupancyRequest(
    val address: Address?,
    val orderGoodsRequestDto: OrderGoodsRequestDto,
    val allSpuCount: Int = 1,
    val ifCheckLimit: Int = 0,
    val pageSource: String = PreOccupyPageType.CHECKOUT_PAGE.value,
    val saleChannelId: String = SaleChannelManager.saleChannelId
)
