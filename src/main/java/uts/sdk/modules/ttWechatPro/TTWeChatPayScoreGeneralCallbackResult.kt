package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

/**
 * 支付分通用回调结果
 */
open class TTWeChatPayScoreGeneralCallbackResult(
		// 错误信息
		@JsonNotNull var errMsg: string
	) : UTSObject() {
}
