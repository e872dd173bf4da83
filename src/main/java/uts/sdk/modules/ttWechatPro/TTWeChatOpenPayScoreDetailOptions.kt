/*
 * Typed counterpart of TTWeChatOpenPayScoreDetailOptionsJSONObject, with the same field names but
 * with callbacks typed to take a TTWeChatPayScoreGeneralCallbackResult.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The seven signing and order strings are required, non-null fields, while miniProgramType and the
 * three callbacks default to null.
 */
open class TTWeChatOpenPayScoreDetailOptions (
    @JsonNotNull
    var mchId: String,
    @JsonNotNull
    var serviceId: String,
    @JsonNotNull
    var outOrderNo: String,
    @JsonNotNull
    var timestamp: String,
    @JsonNotNull
    var nonceStr: String,
    @JsonNotNull
    var signType: String,
    @JsonNotNull
    var sign: String,
    var miniProgramType: Number? = null,
    var success: ((TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    var fail: ((TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    var complete: ((TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
) : UTSObject()
