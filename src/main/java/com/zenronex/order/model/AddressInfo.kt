/*
 * Holds receiver contact and address details; name and both phone fields may be null.
 */
package com.zenronex.order.model

data class AddressInfo(
    val receiveName: String?,
    var receivePhone: String?,
    var receiveTel: String?,
    //收货地址标题
    val receiveAddressTitle: String,
    val receiveAddress: String
)
