/*
 * Turns a percent string into a discount: "80" gives "8", and "85" gives "8.5".
 */
package com.zenronex.goods.utils

/**
 * 转折扣
 */
fun String.discount(): String {
    val discount: Any =
        if (toDouble() % 10 == 0.0) {
            //是整数
            toInt() / 10
        } else {
            //不是整数
            toInt() / 10.0
        }
    return "$discount"
}
