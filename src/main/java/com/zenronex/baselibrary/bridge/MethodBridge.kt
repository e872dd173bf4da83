/*
 * Receives JSON strings from page scripts through toSendNative, parses them into a JsBean with
 * Gson and acts on its action field. The action "back" finishes the host activity, and "push"
 * passes params.url to schemeJump.
 */
package com.zenronex.baselibrary.bridge

import android.webkit.JavascriptInterface
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.schemeJump
import com.google.gson.Gson

/**
 * 安卓的api，具体页面调用
 */
class MethodBridge(private val activityListener: AbstractMethodBridge.ActivityListener): AbstractMethodBridge() {
    /**
     *  h5方法： window.android.toSendNative(JSON.stringify(data))
     *  从js中获取要回传的json数据，这里注解一定要有
     */
    @JavascriptInterface
    fun toSendNative(data: String?) {
        loge("toSendNative", AbstractMethodBridge::class.java.simpleName)
        try {
            Gson().fromJson(data, JsBean::class.java).let {
                callback(it)
            }
        }catch (exception: Exception){
            // Malformed JSON ends here and is only logged, so the page gets no reply.
            loge("json转换异常", AbstractMethodBridge::class.java.simpleName)
        }
    }

    /**
     * 与HTML交互的方法会调用这个方法
     */
    override fun callback(bean: JsBean) {
        // Unknown or empty action values match no branch and are ignored.
        when(bean.action){
            "back"  -> { activityListener.getActivity().finish() }// 返回
            "push"  -> {schemeJump(activityListener.getActivity(),bean.params.url)}// 跳转
        }
    }
}
