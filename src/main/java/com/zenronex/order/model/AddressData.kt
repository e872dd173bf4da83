/*
 * Wraps one OrderDetailsResult in a var so it can be reassigned.
 */
package com.zenronex.order.model

data class AddressData(
    var orderDetailsResult: OrderDetailsResult
)
