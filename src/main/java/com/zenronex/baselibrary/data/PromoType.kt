package com.zenronex.baselibrary.data

enum class PromoType(val value:String){
    /// <summary>
    /// 限时折扣
    /// </summary>
    LIMIT_DISCOUNT("01"),
    /// <summary>
    /// 满减
    /// </summary>
    FULL_REDUCE("02"),
    /// <summary>
    /// 商品优惠券
    /// </summary>
    PRODUCT_COUPON("03"),
    /// <summary>
    /// 赠品
    /// </summary>
    FULL_GIFT("04"),
    /// <summary>购物基金返点</summary>
    SHOPPING_FUND_REBATE("05"),
    /// <summary>
    /// 线上支付优惠
    /// </summary>
    ONLINE_PAY_DISCOUNT("06"),
    /// <summary>
    /// 余额支付
    /// </summary>
    SHOPPING_FUND_PAYMENT("07"),
    /// <summary>
    /// 购买赠送
    /// </summary>
    BUY_GIFT("08"),

    /// <summary>
    /// 未知类型
    /// </summary>
    UNKNOWN("");

    companion object {
        /**
         * Compares the exact code string, so "1" does not find LIMIT_DISCOUNT. Returns null when
         * no constant has the given value. Codes are distinct, so at most one constant matches.
         */
        fun fromValue(value: String): PromoType? {
            return values().find { it.value == value }
        }
    }
}
