/*
 * Holds shop profile data; every field has an empty default, so ShopDetail() builds without
 * arguments.
 */
package com.zenronex.baselibrary.data

/**
 * Qualifications are held both as string-keyed lists in a map and as a flat list.
 */
data class ShopDetail(
    var shopId: String = "",
    var shopName: String = "",
    var merchantEntity: String = "",
    var shopDetail: String = "",
    var shopImage: String = "",
    var shopType: String = "",
    var shopStatus: String = "",
    var qualificationMap: HashMap<String, MutableList<ShopQualification>> = HashMap(),
    var qualificationList: MutableList<ShopQualification> = mutableListOf()
)
