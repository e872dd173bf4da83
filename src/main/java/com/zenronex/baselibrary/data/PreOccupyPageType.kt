/*
 * Maps pre-occupy page types to their string codes, used as a request's pageSource.
 */
package com.zenronex.baselibrary.data

/**
 * 预占页面类型
 */
enum class PreOccupyPageType(val value: String) {
    CHECKOUT_PAGE("001"),      // 正常下单页
    JOIN_ORDER_PAGE("002");    // 凑单页

    companion object {
        /**
         * Returns null when no constant has the given code.
         */
        fun fromValue(value: String): PreOccupyPageType? {
            return values().find { it.value == value }
        }
    }
}
