package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * 授权登录成功的结果
 */
open class TTWeChatLoginSuccess(
    /**
     * 授权码，用来向服务端换取 access_token
     */
    @JsonNotNull
    var code: string,
    /**
     * 登录时传入的自定义参数，原样带回
     */
    var state: string? = null,
) : UTSObject()
