/*
 * Pairs a reason text with a mutable checked flag that starts unchecked.
 */
package com.zenronex.order.model

data class AfterSellReason(
    val data:String,
    var isCheck:Boolean=false
)
