/*
 * Wraps a single checkout detail result as the data for the discount step.
 */
package com.zenronex.checkout.model

data class CheckoutDiscountData(
    var checkoutDetailResult: CheckoutDetailResult    //用户选择结算结果信息的对象
)
