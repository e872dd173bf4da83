/*
 * handleIntent reads the incoming Intent and calls back onReq or onResp on this activity, and both
 * of them close it. onNewIntent repeats the handling for an instance that is brought back rather
 * than created.
 */
package com.zenronex.shop.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenronex.baselibrary.base.eventViewModel

/**
 * 微信回调页。登录授权成功时把授权 code 发到 EventViewModel.wxAuthEvent，
 * 由 WeChatLoginWrapper.observe 交给登录页；处理完即关闭。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 不是微信发来的 Intent 时直接关闭
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored first so that getIntent returns the latest Intent rather than the one that
        // created the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // A cancelled or failed authorization, or any other response type, posts nothing, so
        // observers of wxAuthEvent only ever see codes from successful logins.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            eventViewModel.wxAuthEvent.value = resp.code
        }
        finish()
    }
}
