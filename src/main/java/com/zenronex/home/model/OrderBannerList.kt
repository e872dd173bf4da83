/*
 * Groups three order counts with a mutable ArrayList of recent order updates, which callers can
 * still change after construction.
 */
package com.zenronex.home.model

import com.zenronex.baselibrary.data.RecentOrderUpdate

data class OrderBannerList(
    val pendingPaymentCount: Int,
    val pendingReceiptCount: Int,
    val afterSalesCount: Int,
    val recentUpdates: kotlin.collections.ArrayList<RecentOrderUpdate>
)
