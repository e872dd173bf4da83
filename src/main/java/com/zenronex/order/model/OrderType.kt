/*
 * Pairs online and offline orders with the ints 1 and 0, and fromValue returns null for any other
 * int.
 */
package com.zenronex.order.model

enum class OrderType(val value: Int) {
    ONLINE(1), // 线上
    OFFLINE(0); // 线下
    companion object {
        fun fromValue(value: Int): OrderType? {
            return values().find { it.value == value }
        }
    }
}
