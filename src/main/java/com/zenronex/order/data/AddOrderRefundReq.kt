package com.zenronex.order.data

import com.zenronex.baselibrary.data.Address

/**
 * Optional fields default to null; orderId, refundType, pickUpType, supplementaryExplanation and
 * images must always be given.
 */
data class AddOrderRefundReq(
    var orderId: String,  //	String	是	售后
    var parentOrderId: String? = null, //	String	否	大订单id
    var goodsList: List<GoodsList>? = null,  //	sku数据
    var refundType: String,  //	String	是	售后类型
    var reasonId: String? = null,  //	String	否	售后原因
    var pickUpType:String,  //	String	是	取件类型
    var supplementaryExplanation: String,  //	String	是	补充说明
    var images: List<String>,  //	List<String>	是	上传图片路径
    var address: Address? = null,  //	Address	否	退货地址
)
