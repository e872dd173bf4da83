/*
 * Carries one gift entry's fields; only imageName can be reassigned.
 */
package com.zenronex.baselibrary.ui.order

data class OrderGiftItem(
    val commonId: String?,
    val skuInfo: String?,
    val itemName: String?,
    val quantity: String?,
    var imageName: String?
)
