package com.zenronex.baselibrary.service

import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.data.PreOccupyPageType

/**
 * 取消预使用请求体
 */
data class CancelPreUse(
    val preUseId: String,
    val occupyTransactionIdList: List<String>,
    val pageSource: String =PreOccupyPageType.CHECKOUT_PAGE.value,
    val saleChannelId:String= SaleChannelManager.saleChannelId.toString()
)
