/*
 * Request holding a commonId plus optional province, city and district codes.
 */
package com.zenronex.goods.model

data class CouponAndReceiveCouponReq(
    var commonId: String,
    var provinceCode: String?,
    var cityCode: String?,
    var districtCode: String?
)
