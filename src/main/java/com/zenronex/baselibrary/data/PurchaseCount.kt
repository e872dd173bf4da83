/*
 * Mutable pair holding a purchase cap and the quantity already bought.
 */
package com.zenronex.baselibrary.data

data class PurchaseCount(
    var purchaseLimit: Int,
    var purchasedQuantity: Int
    )
