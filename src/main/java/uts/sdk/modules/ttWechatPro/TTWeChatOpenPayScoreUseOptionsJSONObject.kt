package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * 申请发起扣款
 * @UTSJSONObject	
 */
open class TTWeChatOpenPayScoreUseOptionsJSONObject : UTSJSONObject() {
    /**
     * 拓展字段
     */
    lateinit var `package`: String

    /**
     * 类型，有效值0/1/2。0表示正式版，1表示测试版，2表示体验版。默认值为0
     */
    var miniProgramType: Number? = null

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
