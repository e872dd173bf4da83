package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.string

/**
 * Only mchId and package are lateinit; the proxy reads both eagerly, so leaving either unset
 * throws before the request.
 */
open class TTWeChatRequestMerchantTransferOptionsJSONObject : UTSJSONObject() {
    // 商户号
    lateinit var mchId: string;
    // 商家领取零钱包凭证
    lateinit var `package`: string
    // 商家 appId
    var appId:string? = null
    // 用户 openId
    var openId:string? = null
    // 子商户 appId
    var subAppId:string? = null
    // 子商户号
    var subMchId:string? = null
    // 接口调用成功的回调函数
    var success:UTSCallback? = null
    // 接口调用失败的回调函数
    var fail:UTSCallback? = null
    // 接口调用结束的回调函数
    var complete:UTSCallback? = null
}
