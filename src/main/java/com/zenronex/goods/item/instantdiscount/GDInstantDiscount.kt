/*
 * Holds one mutable money string for the instant-discount item.
 */
package com.zenronex.goods.item.instantdiscount

data class GDInstantDiscount(
        var money: String
)
