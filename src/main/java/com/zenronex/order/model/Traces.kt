/*
 * Holds five read-only strings and a mutable Int type; equality compares all six.
 */
package com.zenronex.order.model

data class Traces(
    val acceptTime: String,
    val acceptStation: String,
    val location: String,
    val action: String,
    val remark: String,
    var type: Int
)
