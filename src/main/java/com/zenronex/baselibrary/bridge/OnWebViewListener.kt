/*
 * Callbacks that JSBridgeWebView forwards from its web and chrome clients; onLoadOverrideUrl
 * returns true to stop the WebView from loading that URL itself.
 */
package com.zenronex.baselibrary.bridge

import android.graphics.Bitmap
import android.webkit.WebView

interface OnWebViewListener {
     fun onLoadStart(view: WebView?, url: String?, favicon: Bitmap?)
    //页面加载完成
    fun onLoadFinished(view: WebView?, url: String?)
    //网页进度百分比
    fun onLoadProgressChanged(view: WebView?, newProgress: Int)
    //获取标题
    fun onReceivedTitle(view: WebView?, title: String?)
    //拦截加载的Url，如电话号码，邮件，网页，短信等，应用可以根据这个在Java代码中添加一些规则来处理这些链接。
    fun onLoadOverrideUrl(view: WebView?, url: String?): Boolean
}
