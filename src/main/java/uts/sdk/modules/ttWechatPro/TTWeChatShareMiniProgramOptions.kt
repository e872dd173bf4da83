package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

/**
 * 小程序分享（type 4）的小程序参数
 */
open class TTWeChatShareMiniProgramOptions(
    /**
     * 小程序原始id
     */
    var userName: string? = null,
    /**
     * 小程序页面路径
     */
    var path: string? = null,
    /**
     * 低版本微信打开的网页链接
     */
    var webpageUrl: string? = null,
    /**
     * 类型，有效值0/1/2。0表示正式版，1表示测试版，2表示体验版。默认值为0
     */
    var miniProgramType: number? = null,
) : UTSObject()
