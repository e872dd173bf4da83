/*
 * Holds WeChat registration parameters and optional script callbacks, as a JSON object received
 * from script code.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.string

/**
 * 微信初始化注册
 */
open class TTWeChatRegisterOptionsJSONObject : UTSJSONObject() {
    // 微信的appId
    lateinit var appid: string;
    // 微信的universalLink
    lateinit var universalLink: string
    /**
     * Null when omitted; the proxy then skips the call.
     */
    var success: UTSCallback? = null
    var fail: UTSCallback? = null
    var complete: UTSCallback? = null
}
