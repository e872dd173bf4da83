package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * 跳转微信客服联系人启动参数
 */
open class TTWeChatOpenCustomerServiceOptions(
    /**
     * 客服企业微信id
     */
    @JsonNotNull
    var corpId: string,
    /**
     * 客服链接id
     */
    @JsonNotNull
    var url: string,
    var success: ((TTWeChatOpenCustomerServiceSuccess) -> Unit)? = null,
    var fail: ((TTWeChatOpenCustomerServiceFailImpl) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
