/*
 * Holds one mutable itemSpuId string, with data-class equality and copy.
 */
package com.zenronex.goods.model

data class AndReceiveCouponReq(
    var itemSpuId: String
)
