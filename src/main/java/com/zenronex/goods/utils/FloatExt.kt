/*
 * Formats an amount, dropping the decimal part when it is whole: 5.0f gives "5" and 5.5f gives
 * "5.5".
 */
package com.zenronex.goods.utils

/**
 * 格式化金额
 */
fun Float.format(): String {
    val intValue = toInt()
    return if (toFloat() == intValue.toFloat()) {
        intValue.toString()// 如果是整数，去掉小数部分
    } else {
        toString()// 如果是小数，正常显示
    }
}
