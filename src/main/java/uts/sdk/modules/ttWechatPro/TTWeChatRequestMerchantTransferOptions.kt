/*
 * Typed merchant-transfer options passed to TTWeChatSDK.requestMerchantTransfer; mchId and package
 * are required, while the other ids and the three typed callbacks default to null.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * TTWeChatSDKByJsProxy builds this positionally from its JSON counterpart, so reordering
 * constructor parameters would misassign values to the wrong fields.
 */
open class TTWeChatRequestMerchantTransferOptions(
    // 商户号
    @JsonNotNull var mchId: string,
    // 商家领取零钱包凭证
    @JsonNotNull var `package`: string,
    /**
     * 商家 appId
     */
    var appId: string? = null,
    /**
     * 用户 openId
     */
    var openId: string? = null,
    /**
     * 子商户 appId
     */
    var subAppId: string? = null,
    /**
     * 子商户号
     */
    var subMchId: string? = null,
    /**
     * 接口调用成功的回调函数
     */
    var success: ((TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    /**
     * 接口调用失败的回调函数
     */
    var fail: ((TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    /**
     * 接口调用结束的回调函数
     */
    var complete: ((TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit)? = null
) : UTSObject() {
}
