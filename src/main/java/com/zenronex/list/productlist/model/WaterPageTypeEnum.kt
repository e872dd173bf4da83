package com.zenronex.list.productlist.model

/**
 * WaterFallGoodsReq.pageTypeEnum holds one of these names as a String, defaulting to
 * PRODUCT_DETAIL.
 */
enum class WaterPageTypeEnum {
    HOME, //首页
    ORDER_LIST_RECOMMEND, //订单列表推荐
    ORDER_DETAIL_RECOMMEND, //订单详情推荐
    LOGISTICS_TRACK_RECOMMEND, //物流轨迹推荐
    AFTER_SALES_DETAILS, //售后详情
    PRODUCT_DETAIL, //商品详情推荐
    PAYMENT_COMPLETE, //支付完成
}
