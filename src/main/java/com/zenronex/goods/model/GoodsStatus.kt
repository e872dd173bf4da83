package com.zenronex.goods.model

/**
 * 商品状态
 *
 */
enum class GoodsStatus {
    /**
     * Declaration order sets each ordinal, so adding or moving entries shifts them.
     */
    REMOVE_FROM_THE_SHELF,       //下架
    SELL_OUT ,   //售罄
    ADDRESS,     //地址不支持
    QUOTA,       //限购
    NORMAL,      //正常
}
