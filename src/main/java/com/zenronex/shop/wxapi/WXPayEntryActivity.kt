/*
 * handleIntent passes WeChat's Intent to onReq or onResp, and each of them finishes the activity.
 * onNewIntent does the same for an instance that is reused instead of created.
 */
package com.zenronex.shop.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenronex.baselibrary.base.eventViewModel

/**
 * 微信支付回调页。支付结果（是否 ERR_OK）发到 EventViewModel.payEvent，
 * 由 payWithWeChat 交给支付发起方；处理完即关闭。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
        // Keeps getIntent in step with the Intent just delivered.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Responses of other types are ignored. For a payment, payEvent gets true only for ERR_OK;
        // a cancelled or failed payment posts false.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            eventViewModel.payEvent.value = resp.errCode == BaseResp.ErrCode.ERR_OK
        }
        finish()
    }
}
