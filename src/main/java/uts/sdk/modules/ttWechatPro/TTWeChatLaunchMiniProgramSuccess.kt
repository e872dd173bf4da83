package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * 打开小程序的结果
 */
open class TTWeChatLaunchMiniProgramSuccess(
    /**
     * 小程序返回给 App 的数据
     */
    @JsonNotNull
    var extMsg: string,
) : UTSObject()
