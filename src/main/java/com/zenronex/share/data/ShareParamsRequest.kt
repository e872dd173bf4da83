package com.zenronex.share.data

/**
 * 分享参数请求，传入ekey
 */
data class ShareParamsRequest(val eKey: String)
