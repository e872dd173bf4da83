package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * 授权登录的认证信息参数
 */
open class TTWeChatLoginOptions(
    /**
     * 自定义参数
     */
    var state: string? = null,
    /**
     * 成功回调
     */
    var success: ((TTWeChatLoginSuccess) -> Unit)? = null,
    /**
     * 失败回调
     */
    var fail: ((TTWeChatLoginFailImpl) -> Unit)? = null,
    /**
     * 结束回调，成功或失败的结果
     */
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
