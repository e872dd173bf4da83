/*
 * Carries an order's discount breakdown with every amount as a String; only limiteDiscountAmount
 * and shoppingDiscountAmount can be reassigned.
 */
package com.zenronex.order.model

data class DiscountInfo(
    val allDecreaseAmount: String,
    var limiteDiscountAmount: String,
    val activeDiscountAmount: String,
    val fullDiscountAmount: String,
    val couponDiscountAmount: String,
    val onlineDiscountAmount: String,
    var shoppingDiscountAmount: String,
    val shoppingUse: String,
    val preDiscountAmount: String
)
