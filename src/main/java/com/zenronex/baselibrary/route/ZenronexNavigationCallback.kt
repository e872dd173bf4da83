/*
 * Shared ARouter callback that logs each navigation outcome and, when a path is not found,
 * redirects to a fixed route-failure page.
 */
package com.zenronex.baselibrary.route

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.zenronex.baselibrary.ext.util.logd

 ///拦截器，统一处理路由跳转问题
object ZenronexNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
        logd("拦截器 找到了对应的path")
    }

    override fun onLost(postcard: Postcard?) {
        postcard?.run {
            logd("没找到了对应的path: ${path}")

            // Goes through the shared service, so navigatePage reuses this same callback for the
            // failure page.
            CommonRouteUtil.commonService.navigatePage("/fail/routeFailActivity")
        }
    }

    override fun onArrival(postcard: Postcard?) {
        logd("成功跳转")
    }

    override fun onInterrupt(postcard: Postcard?) {
        postcard?.run {
            logd("被拦截了: ${path}")
        }
    }
}
