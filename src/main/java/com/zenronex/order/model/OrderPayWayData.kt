/*
 * Wraps the list of PaymentInfo entries describing available payment methods.
 */
package com.zenronex.order.model

data class OrderPayWayData(val payWayList: ArrayList<PaymentInfo>//支付方式信息

)
