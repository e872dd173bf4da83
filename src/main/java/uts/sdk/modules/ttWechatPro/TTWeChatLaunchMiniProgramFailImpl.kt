package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

/**
 * 打开小程序失败的结果
 * errCode is a key of TTWeChatSDKErrors; without errMsg the message is that code's text.
 */
open class TTWeChatLaunchMiniProgramFailImpl(
    /**
     * 错误码
     */
    var errCode: number,
    errMsg: string? = null,
) : UTSObject() {
    /**
     * 错误主题
     */
    var errSubject: string = UniErrorSubject

    /**
     * 错误信息
     */
    var errMsg: string = errMsg ?: TTWeChatSDKErrors[errCode] ?: ""
}
