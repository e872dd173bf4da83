package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject

/**
 * 微信支付成功的结果
 */
open class TTWeChatPaySuccess : UTSObject()
