/*
 * Pairs a purchase cap with the quantity already bought; limit is what remains, e.g. cap 5, bought
 * 2 gives 3.
 */
package com.zenronex.goods.model

data class GoodsLimitCountModel(
    val purchaseLimit: Int,
    val purchasedQuantity: Int
) {
    val limit: Int
        get() {
            return purchaseLimit - purchasedQuantity
        }
}
