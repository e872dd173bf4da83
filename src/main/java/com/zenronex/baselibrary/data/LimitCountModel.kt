/*
 * getLimit subtracts purchased from the cap, e.g. 5 - 2 = 3, unclamped.
 */
package com.zenronex.baselibrary.data

data class LimitCountModel(val purchaseLimit: Int, val purchasedQuantity: Int) {
    fun getLimit(): Int {
        return purchaseLimit - purchasedQuantity
    }
}
