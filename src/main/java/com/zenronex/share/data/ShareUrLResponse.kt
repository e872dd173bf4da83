package com.zenronex.share.data

/**
 * 分享响应，返回分享链接
 */
data class ShareUrLResponse(val shareUrl: String)
