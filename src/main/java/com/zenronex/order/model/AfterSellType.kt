/*
 * Pairs a type text with a mutable checked flag that starts unchecked.
 */
package com.zenronex.order.model

data class AfterSellType(
    val data:String,
    var isCheck:Boolean=false
)
