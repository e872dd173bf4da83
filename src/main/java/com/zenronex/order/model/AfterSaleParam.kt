/*
 * Bundles the inputs for one after-sale request: the order ID, the chosen refund reason and
 * optional parent ID, id and reason text. The goods list starts empty and is mutable, so callers
 * fill it before use.
 */
package com.zenronex.order.model

import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.data.RefundReasonRes

data class AfterSaleParam(
    var orderId:String,//订单ID
    var parentOrderId:String? = null,                  //父订单ID
    var reasonRes: RefundReasonRes,
    var id:String? = null,                //种类
    var reason:String? = null,            //原因
    var shopRefundList:MutableList<RefundGoodsListModel> = mutableListOf()         //售后原参数
)
