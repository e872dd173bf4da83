/*
 * Holds one ordered product's display fields, all kept as strings, plus its gift items.
 */
package com.zenronex.order.model

import com.zenronex.baselibrary.ui.order.OrderGiftItem

data class OrderProductItem(
    val itemName: String,
    val skuInfo: String,
    val ygPrice: String,
    val quantity: String,
    val imageName: String,
    val giftList: ArrayList<OrderGiftItem>
)
