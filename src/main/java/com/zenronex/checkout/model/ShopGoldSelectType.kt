package com.zenronex.checkout.model

// 定义枚举类型，用于表示选择啊丽店金使用的方式
enum class ShopGoldSelectType(val value: Int) {
    /**
     * 最多使用啊丽店金
     */
    MAX_SHOP_GOLD(0),  // 枚举值对应的数字是 0
    /**
     * 不使用啊丽店金
     */
    NOT_USED_SHOP_GOLD(1),  // 枚举值对应的数字是 1
    /**
     * 使用啊丽店金多少
     */
    CUSTOM_SHOP_GOLD(2),  // 枚举值对应的数字是 2
    /**
     * 未知
     */
    UNKNOWN(-1); // 枚举值对应的数字是 -1

    companion object {
        // 提供一个方法根据 int 值获取对应的枚举项
        fun fromValue(value: Int): ShopGoldSelectType? {
            // Returns null for a number no entry holds; -1 gives UNKNOWN rather than null.
            return values().find { it.value == value }
        }
    }
}
