package com.zenronex.baselibrary.data

/**
 * Only name and detail are required; id and preview url default to empty strings.
 */
data class ShopQualification(
    //资质名称
    var name: String,
    //详情
    var detail: String,
    //id
    var qualificationId: String = "",
    //预览
    var url: String = "",
    //类型，默认 01
    var type: String = "01"
)
