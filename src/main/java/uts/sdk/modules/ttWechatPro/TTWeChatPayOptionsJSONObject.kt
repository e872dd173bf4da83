/*
 * Holds WeChat payment parameters and optional script callbacks, as a JSON object received from
 * script code.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.number
import io.dcloud.uts.string

open class TTWeChatPayOptionsJSONObject : UTSJSONObject() {
    /**
     * The six lateinit fields must be set before being read, or Kotlin throws.
     */
    lateinit var partnerId: string;
    lateinit var prepayId: string;
    lateinit var nonceStr: string;
    lateinit var timeStamp: number;
    lateinit var `package`: string;
    lateinit var sign: string;
    var success: UTSCallback? = null;
    var fail: UTSCallback? = null;
    var complete:UTSCallback? = null
}
