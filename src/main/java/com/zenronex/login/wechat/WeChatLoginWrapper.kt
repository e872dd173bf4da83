/*
 * Wraps WeChat SDK login. regToWx creates and registers the IWXAPI instance; login sends a
 * SendAuth request with scope snsapi_userinfo; observe receives the authorization code through the
 * shared eventViewModel.wxAuthEvent. regToWx must run before login, since api is null until then.
 */
package com.zenronex.login.wechat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenronex.baselibrary.base.eventViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录封装
 * 必须先执行 regToWx
 * 再在Activity中执行 observe
 */
class WeChatLoginWrapper {

    // 微信api对象
    private var api: IWXAPI? = null

    /**
     * 注册到微信
     */
    fun regToWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true) // 微信登录

        // 将该app注册到微信
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 发送到微信请求登陆
     */
    fun login() {
        //发送登陆请求
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        // If regToWx was not called, api is null and no request is sent.
        api?.sendReq(req)
    }

    /**
     * 观察微信授权结果
     */
    fun observe(activity: AppCompatActivity, callback: (String) -> Unit) {
        // 观察微信授权回调的code
        eventViewModel.wxAuthEvent.observeInActivity(activity) {
            // Null or blank values are skipped, including the null written below after handling.
            if (!it.isNullOrBlank()) {
                // 回调授权code
                callback(it)
                // 清空授权code，避免重复处理
                eventViewModel.wxAuthEvent.value = null
            }
        }
    }

    /**
     * Same as the activity overload, but bound to the fragment's lifecycle.
     */
    fun observe(fragment: Fragment, callback: (String) -> Unit) {
        // 观察微信授权回调的code
        eventViewModel.wxAuthEvent.observeInFragment(fragment) {
            if (!it.isNullOrBlank()) {
                // 回调授权code
                callback(it)
                // 清空授权code，避免重复处理
                eventViewModel.wxAuthEvent.value = null
            }
        }
    }
}
