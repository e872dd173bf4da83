/*
 * Groups receive name, phone, address title and address; only receiveName is read-only.
 */
package com.zenronex.order.model

data class SendAddressInfo(
    val receiveName: String,
    var receivePhone: String,
    var receiveAddressTitle: String,
    var receiveAddress: String
)
