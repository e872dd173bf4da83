/*
 * Pairs an activity name with an ArrayList of DiscountProductData; the reference is fixed but the
 * list contents can change.
 */
package com.zenronex.checkout.model

data class LimitTimeDiscountData(
    val activeName: String,
    val productList: ArrayList<DiscountProductData>
)
