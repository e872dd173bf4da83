package com.zenronex.share.manager

/**
 * @description  直播间下单数据
 */
data class LiveRoomBuyData(
    val isLiveBuy: Boolean,
    val isFromJoinOrder: Boolean
)
