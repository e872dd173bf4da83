package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

/**
 * 打开小程序启动参数
 */
open class TTWeChatLaunchMiniProgramOptions(
    /**
     * 小程序id
     */
    @JsonNotNull
    var userName: string,
    /**
     * 小程序页面
     */
    @JsonNotNull
    var path: string,
    /**
     * 类型，有效值0/1/2。0表示正式版，1表示测试版，2表示体验版。默认值为0
     */
    var miniProgramType: number? = null,
    var success: ((TTWeChatLaunchMiniProgramSuccess) -> Unit)? = null,
    var fail: ((TTWeChatLaunchMiniProgramFailImpl) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
