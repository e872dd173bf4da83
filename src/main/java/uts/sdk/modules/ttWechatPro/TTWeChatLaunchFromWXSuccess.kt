package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * 从微信拉起 App 时带来的数据
 */
open class TTWeChatLaunchFromWXSuccess(
    /**
     * 微信传来的 messageExt，没有时为空字符串
     */
    @JsonNotNull
    var extData: string,
) : UTSObject()
