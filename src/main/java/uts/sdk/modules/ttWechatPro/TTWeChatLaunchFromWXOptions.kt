package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject

/**
 * 从微信启动的监听参数
 */
open class TTWeChatLaunchFromWXOptions(
    var success: ((TTWeChatLaunchFromWXSuccess) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
