/*
 * Groups a login type and sharer id with a WechatLoginVo, whose extra fields stay mutable after
 * construction.
 */
package com.zenronex.login.model

data class LoginByWeChat(
    val loginType: String,
    val sharerId:String,
    val wechatLoginVo: WechatLoginVo
)
