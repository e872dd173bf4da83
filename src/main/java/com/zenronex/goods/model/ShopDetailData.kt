/*
 * Holds a shop's supplier and merchant details; every field is mutable and declared non-null.
 */
package com.zenronex.goods.model

data class ShopDetailData(
    var supplierName: String,//	店铺名称
    var storeName: String,
    var adminStoreName: String,
    var supplierPhone: String,
    var merchantShortname: String,//门店简称
    var merchantName: String,//门店名称
    var encryptState: Int,//是否加密
    var supplierId: Int//店铺id
)
