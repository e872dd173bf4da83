/*
 * Holds the route path strings for base-module screens as compile-time constants, each under the
 * /Base segment.
 */
package com.zenronex.baselibrary.route.api

/**
 * @property WEB_VIEW_ACTIVITY 网页
 * @property H5_WEBVIEW_ACTIVITY 重构后WEB页
 */
class BaseRouteUtil {
    companion object {
        const val EXPIRE_ACTIVITY = "/Base/ExpireActivity"
        const val WEB_VIEW_ACTIVITY = "/Base/WebViewActivity"
        const val H5_WEBVIEW_ACTIVITY = "/Base/JSBridgeActivity"
    }
}
