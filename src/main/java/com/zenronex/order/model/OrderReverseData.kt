package com.zenronex.order.model

import com.zenronex.list.order.data.GiftSet

/**
 * Only crossBorder, giftSetList and count can change after construction; both prices are Strings,
 * so parse before doing arithmetic.
 */
data class OrderReverseData(
    var crossBorder: Int, // 是否保税
    val commonId: String, // 普通商品id
    val goodsId: String, // 商品id
    var giftSetList: List<GiftSet>, // 赠品
    val dwId: String, // 店铺id
    val dwSpecsId: String, // 规格id
    val itemSeq: Int, // seq
    var count: Int, // 选择数量
    val itemSpuid: String, // spu编码
    val discountPrice: String, // 优惠后的价格
    val discountAmount: String, // 优惠后的总价格
    val goodsName: String, // 商品名称
    val goodsImageSrc: String, // 商品主图路径
    val goodsFullSpecs: String, // 商品规格名称
)
