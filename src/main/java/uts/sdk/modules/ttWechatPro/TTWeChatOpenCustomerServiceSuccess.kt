package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject

/**
 * 打开微信客服成功的结果
 */
open class TTWeChatOpenCustomerServiceSuccess : UTSObject()
