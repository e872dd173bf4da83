/*
 * Hosts a JSBridgeWebView: initView reads the target address from the intent and loads it with a
 * MethodBridge that can finish this activity or navigate from it. It also installs a listener
 * whose only effect is to keep link navigation from loading inside the page.
 */
package com.zenronex.baselibrary.bridge

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.databinding.ActivityJsBridgeBinding

/**
 * 页面中有跳转连接或者子页面时，需要另外启一个同样的WebViewActivity（这里没有处理）
 */
class JSBridgeActivity: BaseActivity<ActivityJsBridgeBinding>(){
    /**
     * Built once per activity instance; getActivity returns this activity, so bridge actions such
     * as finish run against it.
     */
    private val bridge = MethodBridge(object : AbstractMethodBridge.ActivityListener{
        override fun getActivity(): JSBridgeActivity = this@JSBridgeActivity
    })

    companion object{
        const val URL = "URL"
        const val URL_TEST = "https://demo.example/"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to an empty string, which is still handed to loadUrl.
        val url = intent.getStringExtra("args0") ?: ""
        mViewBind.webview.loadUrl(url, bridge)
        mViewBind.webview.listener = object : OnWebViewListener{
            override fun onReceivedTitle(view: WebView?, title: String?) {

            }

            override fun onLoadStart(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            override fun onLoadFinished(view: WebView?, url: String?) {

            }

            override fun onLoadProgressChanged(view: WebView?, newProgress: Int) {

            }

            // Returning true tells the WebView the link was handled, so the page does not
            // navigate; JSBridgeWebView returns this value directly from shouldOverrideUrlLoading.
            override fun onLoadOverrideUrl(view: WebView?, url: String?): Boolean {
                return true
            }
        }
    }




}
