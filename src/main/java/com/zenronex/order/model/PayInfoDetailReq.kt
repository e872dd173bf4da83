/*
 * Carries an order id and an appId, which has a default value.
 */
package com.zenronex.order.model

data class PayInfoDetailReq(
    val orderId: String,
    val appId: String = "YOUR_APP_ID"
)
