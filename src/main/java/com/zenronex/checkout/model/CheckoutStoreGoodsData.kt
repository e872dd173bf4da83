/*
 * Wraps one CheckoutDetailResult in a var field that callers may reassign.
 */
package com.zenronex.checkout.model

data class CheckoutStoreGoodsData(
    var checkoutDetailResult: CheckoutDetailResult
)
