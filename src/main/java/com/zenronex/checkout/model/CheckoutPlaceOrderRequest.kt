/*
 * Carries the fields sent to place an order, with items, pay amounts, prices and remarks.
 * cashAmount and originalPrice are strings while the other amounts are doubles.
 */
package com.zenronex.checkout.model

import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.Good

import java.util.ArrayList

data class CheckoutPlaceOrderRequest(
    var preUseId: String,
    var goodsList: ArrayList<Good>,
    var shopgoldPayAmount: Double,
    var prePayAmount: Double,
    val cashAmount: String,
    var address: Address?=null,
    var originalPrice: String,
    var discountPrice: Double,
    var discountAmount: Double,
    var remarks: String
)
