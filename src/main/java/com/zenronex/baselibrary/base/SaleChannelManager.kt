/*
 * Holds one mutable sales-channel id shared across the whole process.
 */
package com.zenronex.baselibrary.base

/**
 * 销售渠道
 */
object SaleChannelManager {
    var saleChannelId: String = ""
}
