package com.zenronex.share.data

/**
 * 分享请求，传入type和scene参数
 */
data class ShareUrlRequest(
    val envVersion: String = "release", // 版本，默认release
    val landingType: Int = 1,// 落地页类型，默认1
    val scene: String, // 分享参数
    val type: Int,// 分享类型
)
