package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * 调用支付分订单详情
 * @UTSJSONObject	
 */
open class TTWeChatOpenPayScoreDetailOptionsJSONObject : UTSJSONObject() {
    /**
     * 商户号
     */
    lateinit var mchId: String

    /**
     * 服务 id
     */
    lateinit var serviceId: String

    /**
     * 业务订单号
     */
    lateinit var outOrderNo: String

    /**
     * 时间戳
     */
    lateinit var timestamp: String

    /**
     * 随机字符串
     */
    lateinit var nonceStr: String

    /**
     * 签名类型
     */
    lateinit var signType: String

    /**
     * 签名
     */
    lateinit var sign: String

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
