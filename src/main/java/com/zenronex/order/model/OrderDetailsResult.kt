/*
 * Holds one order's details: identifiers, times, status strings, amounts kept as strings, nested
 * address, logistics, invoice, discount and payment objects, and the per-shop product list.
 */
package com.zenronex.order.model

/**
 * Only payMethod, appOrderStatus and orderAfterSaleStatus default to null, and
 * orderAfterSaleNumber to -1, so every other field must be passed; equality and copy cover all
 * fields.
 */
data class OrderDetailsResult(
    var orderType: String,
    var receipt: String,
    var crossBorderFlag: String, //跨境标识
    val tipMap: Map<String, String>,
    var parentOrderId: String,
    var isAfterSale: Int,
    var hasAfterSale: Int,
    val isOnlinePay: Int,
    val isOnlineOrder: Int,
    val orderId: String,
    val orderTime: String,
    val payTime: String,
    val payNumber: String,
    val orderRemark: String,
    val remainingPayTime: Int,
    val payMethod : String?=null,
    val orderStatus: String,
    var appOrderStatus: String?=null,//前台显示订单状态
    var orderAfterSaleStatus:String?=null,//售后订单状态
    var orderAfterSaleNumber:Int=-1,//售后订单编号，默认-1
    val payStatus: String,
    var afterSaleId:String,
    var afterSaleOrderType:String,
    val totalPrice: String,
    val payTotalPrice: String,
    val discountTotalAmount: String,
    val addressInfo: AddressInfo,
    val logisticInfo: LogisticInfo,
    val invoiceInfo: InvoiceInfo,
    val discountInfo: DiscountInfo,
    val paymentInfo: ArrayList<PaymentInfo>,
    val shopProductList: MutableList<OrderDetailStoreItem>
)
