package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject

/**
 * 微信初始化注册成功的结果
 */
open class TTWeChatRegisterSuccess : UTSObject()
