/*
 * Holds a receiver's name, phone numbers and address, each defaulting to an empty string.
 */
package com.zenronex.order.model

data class ReceiveAddressInfo(
    val receiveName: String = "", //收货人姓名
    var receivePhone: String = "", //收货人手机号
    var receiveAddressTitle: String = "",
    var receiveAddress: String = "",
    val receiverTel: String = "", //收货人固定电话
)
