package com.zenronex.share.data

/**
 * 分享参数响应，返回ekey和scene
 */
data class ShareParamsResponse(
    val ekey: String,
    val scene: String
)
