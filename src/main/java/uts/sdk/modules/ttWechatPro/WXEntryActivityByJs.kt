/*
 * Exposes the activity's creation, new-intent and WeChat request/response callbacks as open
 * methods that script code can call, each forwarding unchanged to the matching inherited handler.
 */
package uts.sdk.modules.ttWechatPro

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

open class WXEntryActivityByJs: WXEntryActivity() {
	open fun onCreateByJs(savedInstanceState: Bundle?) {
		onCreate(savedInstanceState)
	}

	open fun onNewIntentByJs(intent: Intent) {
		onNewIntent(intent)
	}

	open fun onRespByJs(resp: BaseResp) {
		onResp(resp)
	}

	open fun onReqByJs(req: BaseReq) {
		onReq(req)
	}
}
