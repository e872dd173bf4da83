package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject

/**
 * 微信分享成功的结果
 */
open class TTWeChatShareSuccess : UTSObject()
