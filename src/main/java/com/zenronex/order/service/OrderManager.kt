/*
 * Process-wide mutable state for the order list, kept in a singleton that any caller can read or
 * overwrite without synchronisation.
 */
package com.zenronex.order.service

object OrderManager {
    /**
     * 订单列表状态码
     */
    var currentOrderState: String = ""

    /**
     * 当前订单列表fragment的位置
     */
    var currentFragmentPosition: Int = 0
}
