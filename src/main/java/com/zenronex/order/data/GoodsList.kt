/*
 * Describes one SKU line of an after-sale request.
 */
package com.zenronex.order.data

/**
 * All parameters default, so GoodsList() needs no arguments.
 */
data class GoodsList(
    var commonId: String = "",
    var goodsId: String = "",
    var itemSpuid: String = "",
    var dwSpecsId: String = "",
    var refundNum: Int = 0,
    var itemSeqList: List<String> = ArrayList(), //List<String>	否	明细行号，剔除附赠商品，需传对应的实际商品的明细行号
    var exchangeGoodsId: String = "",  //	 	String	否	售后商品id，换货需要传
)
