/*
 * Typed counterpart of TTWeChatOpenPayScoreUseOptionsJSONObject, with typed result callbacks.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * `package` is backquoted because it is a Kotlin keyword.
 */
open class TTWeChatOpenPayScoreUseOptions(
    @JsonNotNull
    var `package`: String,
    var miniProgramType: Number? = null,
    var success: ((TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    var fail: ((TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    var complete: ((TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
) : UTSObject()
