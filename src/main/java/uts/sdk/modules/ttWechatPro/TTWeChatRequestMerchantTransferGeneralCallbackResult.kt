/*
 * Result object handed to the merchant-transfer success, fail and complete callbacks, carrying an
 * error message.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

open class TTWeChatRequestMerchantTransferGeneralCallbackResult(
		/**
		 * 错误信息
		 */
		@JsonNotNull var errMsg: string,
	) : UTSObject() {
}
