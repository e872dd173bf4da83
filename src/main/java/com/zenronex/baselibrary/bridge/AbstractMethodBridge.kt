/*
 * Base for objects exposed to page scripts: the web view stores itself in webView before loading,
 * and subclasses handle each parsed JsBean in callback, reaching the hosting activity through
 * ActivityListener.
 */
package com.zenronex.baselibrary.bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * 安卓api抽象接口，定义需要实现的方法
 */
abstract class AbstractMethodBridge() {
    /**
     * 获取到WebView
     */
    var webView: WebView? = null

    /**
     * 与HTML交互的方法会调用这个方法
     *  bean    -  js传来的数据
     */
    abstract fun callback(bean: JsBean)

    /**
     * 用于记录调用WebView的Activity
     */
    interface ActivityListener {
        fun getActivity(): AppCompatActivity
    }
}
