package com.zenronex.order.model

/**
 * 订单状态
 * 待付款 待确认 待收货 待提货 已完成 已取消(已自动取消[超时未支付])
 * 01-待付款
 * 02-待确认
 * 03-待发货
 * 04-待收货
 * 05-待提货
 * 06-已取消
 * 07-已拒接
 * 08-已提货
 *00-已完成
 */
enum class AppOrderStatus(val value: String) {
    COMPLETED("00"),
    WAIT_PAY("01"),
    WAIT_CONFIRM("02"),
    WAIT_SHIP("03"),
    WAIT_RECEIVE("04"),
    RECEIVED("05"),
    CANCELLED("06"),
    REJECTED("07"),
    PICKED_UP("08"),
    COUPON_RETURNED("09"), //优惠券订单已完成
    OVERDUE_UNPICKED("10"); //已完成（超时未提货） 优惠券订单

    companion object {
        private val map = AppOrderStatus.values().associateBy { it.value }
        /**
         * Codes must match the two-digit string exactly, so "1" is not WAIT_PAY. Unmatched codes
         * give null.
         */
        fun fromCode(value: String) = map[value]
    }
}
