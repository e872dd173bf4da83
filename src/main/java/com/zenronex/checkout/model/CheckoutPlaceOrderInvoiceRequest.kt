package com.zenronex.checkout.model

import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.SubmitInvoiceInfo

/**
 * 下单的数据结构
 */
data class CheckoutPlaceOrderInvoiceRequest(
    var preUseId: String,                 //订单信息的id(标示号)
    var goodsList: ArrayList<Good>,        //本次购买的商品列表
    var shopgoldPayAmount: Double,        //购物币支付金额RMB
    var prePayAmount: Double,            //预存款支付金额
    val cashAmount: String,                 //代金券支付金额
    var address: Address? = null,       //用户收货地址信息     [非必填]
    var originalPrice: String,            //原始总价
    var discountPrice: Double,              //优惠金额
    var discountAmount: Double,           //抵扣金额
    var remarks: String,                   //留言
    var invoice: SubmitInvoiceInfo,        //订单的发票信息
    var saleChannelId: String,             //渠道id
    var shareType: String? = null          //分销记录id[非必填]
)
