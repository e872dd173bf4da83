/*
 * Opens a WeChat customer service chat through the WeChat Open SDK when the WeChat app is
 * installed, and otherwise shows a short toast. The request carries a corp ID and a service URL,
 * and it is sent only if the installed app reports a high enough supported API level.
 */
package com.zenronex.wxchat

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxServiceChat {
    companion object {
        fun openWxServiceChat(context: Context) {
            if (isWechatInstalled(context)) {
                val kefuUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                if (!TextUtils.isEmpty(kefuUrl)) {
                    // If the reported level is below the threshold, nothing is sent and no message
                    // is shown.
                    val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                    // 微信版本需支持打开客服会话
                    if (wxapi.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = "YOUR_CORP_ID" // 企业ID
                        req.url = kefuUrl // 客服URL
                        wxapi.sendReq(req)
                    }
                } else {
                    ToastUtils.showShort("暂无客服")
                }
            } else {
                ToastUtils.showShort("请先安装微信")
            }
        }


        /**
         * Treats WeChat as installed when the package manager returns info for its package;
         * NameNotFoundException means it is absent.
         */
        private fun isWechatInstalled(context: Context): Boolean {
            val packageManager = context.packageManager
            return try {
                packageManager.getPackageInfo("com.tencent.mm", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
