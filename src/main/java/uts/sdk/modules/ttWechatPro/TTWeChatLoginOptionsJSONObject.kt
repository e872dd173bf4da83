package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * 授权登录的认证信息参数
 * @UTSJSONObject	
 */
open class TTWeChatLoginOptionsJSONObject : UTSJSONObject() {
    /**
     * 自定义参数
     */
    var state: String? = null

    /**
     * 成功回调
     */
    var success: UTSCallback? = null

    /**
     * 失败回调
     */
    var fail: UTSCallback? = null

    /**
     * 结束回调
     */
    var complete: UTSCallback? = null
}
