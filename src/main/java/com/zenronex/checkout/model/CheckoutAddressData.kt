/*
 * Holds a checkout result with optional real-name info plus presence and address-refresh flags.
 */
package com.zenronex.checkout.model

data class CheckoutAddressData(
    var checkoutDetailResult: CheckoutDetailResult,
    var realNameInfo: RealNameInfo?,     //实名认证信息
    var hasRealNameInfo: Boolean,   //是否存在实名认证信息
    var needRefreshAddress: Boolean //地址信息是否需要刷新
)
