/*
 * WebView subclass that turns on JavaScript and related settings when constructed, exposes a
 * bridge object to page scripts under the name android, and forwards page start, finish, progress,
 * title and URL-override events to an optional OnWebViewListener. Pages should be loaded through
 * loadUrl(url, bridge) so the bridge gets its webView reference and is registered before the page
 * loads. The listener can be set at any time because each callback reads it when fired. With no
 * listener set, events are dropped and URL overrides default to true.
 */
package com.zenronex.baselibrary.bridge

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.logd

class JSBridgeWebView @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): WebView(context, attrs, defStyleAttr) {
    // Read on every callback; null is allowed and makes forwarding a no-op.
    var listener: OnWebViewListener? = null
    /**
     * @param url               -   加载url
     * @param bridge            -   用于与JS交互的内部类
     */
    fun loadUrl(url: String, bridge: AbstractMethodBridge) {
        // Set first so the bridge can reach this view when scripts call into it.
        bridge.webView = this
        // Registered before loadUrl because injected objects only appear to scripts on the next
        // page load; the page sees it as window.android.
        addJavascriptInterface(bridge, bridgeName)//给bridge起个名字：android
        loadUrl(url)
    }

    /**
     * 与js交互时用到的名称
     */
    companion object {
        const val TAG = "WebViewJSBridgeActivity"
        const val bridgeName = "android"
    }


    init {
        fitsSystemWindows = true
        settings.apply {
            javaScriptEnabled = true //支持js
            domStorageEnabled = true
            allowFileAccess = true //设置可以访问文件
            setSupportZoom(false) //设置不支持Webview缩放
            builtInZoomControls = false //设置是否显示缩放按钮
            useWideViewPort = true//适配任意分辨率
            loadWithOverviewMode = true//适配任意分辨率
            loadsImagesAutomatically = true //设置加载进来的页面自动加载图片
            javaScriptCanOpenWindowsAutomatically = true //支持通过js打开新的窗口
            databaseEnabled = true //启用数据库
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        isVerticalScrollBarEnabled = false//设置不显示Webview的滚动条
        isHorizontalScrollBarEnabled = false//不显示横向滚动条
        webViewClient = object : WebViewClient(){
            /**
             * 说明页面开始加载，页面开始加载时调用。可以在这个回调中设置页面加载时显示一个ActivityProgressBar，
             * 待页面加载结束时，将其隐藏。
             * 参数说明：WebView view:当前的WebView。. String url:将要加载的url
             * 主要是一些页面初始化的工作，比如页面初始化显示一个loadingProgressBar
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onLoadStart(view, url, favicon)
            }

            /**
             * 页面加载完成时调用，与上面的onPageStarted对应。
             * 主要是一些页面初始化的工作，比如多页面切换时，将其它页面的ProgressBar关闭
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onLoadFinished(view, url)
            }

            /**
             * 更新访问历史时调用，这里不处理
             */
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            }

            /**
             * 可以用来处理某些错误，比如网页连接不上，或者404页面等，在这个方法中显示自定义的错误提示页面。
             * 如果在这个回调中对不同的请求分别处理，如果WebResource没有错误信息，可以使用view.loadUrl()去跳转到一个错误界面
             */
            override fun onReceivedError(view: WebView?,request: WebResourceRequest?,error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Errors are only logged; no listener callback is made for them.
                logd(request.toString(), TAG)
                loge(error.toString(), TAG)
            }

            /**
             * 拦截加载的Url，如电话号码，邮件，网页，短信等，应用可以根据这个在Java代码中添加一些规则来处理这些链接。
             * 这里拦截的更像是跳转协议或外部应用
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // With no listener the result falls back to true, so the WebView does not load the
                // URL itself.
                return listener?.onLoadOverrideUrl(view, url)?: true
            }
        }
        // The chrome client supplies the progress percentage (0 to 100) and the document title,
        // which WebViewClient does not report.
        webChromeClient = object : WebChromeClient(){
            /**
             * 进度条
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onLoadProgressChanged(view, newProgress)
            }

            /**
             *获取标题
             */
            override fun onReceivedTitle(view: WebView?, title: String?) {
                listener?.onReceivedTitle(view, title);
            }


        }
    }
}
