package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

/**
 * 微信支付参数，取自服务端的统一下单结果
 */
open class TTWeChatPayOptions(
    @JsonNotNull
    var partnerId: string,
    @JsonNotNull
    var prepayId: string,
    @JsonNotNull
    var nonceStr: string,
    @JsonNotNull
    var timeStamp: number,
    @JsonNotNull
    var `package`: string,
    @JsonNotNull
    var sign: string,
    var success: ((TTWeChatPaySuccess) -> Unit)? = null,
    var fail: ((TTWeChatPayFailImpl) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
