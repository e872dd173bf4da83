package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * 跳转微信客服联系人启动参数
 * @UTSJSONObject	
 */
open class TTWeChatOpenCustomerServiceOptionsJSONObject : UTSJSONObject() {
    /**
     * 客服企业微信id
     */
    lateinit var corpId: String

    /**
     * 客服链接id
     */
    lateinit var url: String

    /**
     * 成功回调
     */
    var success: UTSCallback? = null

    /**
     * 失败回调
     */
    var fail: UTSCallback? = null

    /**
     * 结束回调
     */
    var complete: UTSCallback? = null
}
