package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * 打开小程序启动参数
 * @UTSJSONObject	
 */
open class TTWeChatLaunchMiniProgramOptionsJSONObject : UTSJSONObject() {
    /**
     * 小程序id
     */
    lateinit var userName: String

    /**
     * 小程序页面
     */
    lateinit var path: String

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
