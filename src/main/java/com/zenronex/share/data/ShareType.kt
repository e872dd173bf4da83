/*
 * Numeric codes for the kinds of page that can be shared.
 */
package com.zenronex.share.data

enum class ShareType(val value: Int) {
    GOODS_DETAIL(1),// 商品详情页面
    ACTIVITY(2),// 活动页面
    LIVE_ROOM(3),// 直播间页面
    UNKNOWN(-1);// 未知

    companion object {
        /**
         * Returns null, not UNKNOWN, when no entry has that value; fromValue(-1) gives UNKNOWN.
         */
        fun fromValue(value: Int): ShareType? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
