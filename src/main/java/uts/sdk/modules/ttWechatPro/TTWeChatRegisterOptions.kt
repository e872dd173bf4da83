package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * 微信初始化注册参数
 */
open class TTWeChatRegisterOptions(
    // 微信的appId
    @JsonNotNull
    var appid: string,
    // 微信的universalLink
    @JsonNotNull
    var universalLink: string,
    var success: ((TTWeChatRegisterSuccess) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
