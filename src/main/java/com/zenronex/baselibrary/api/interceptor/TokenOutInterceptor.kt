/*
 * Checks each successful HTTP response for an API-level auth code. When the code is 401, 402 or
 * 403, it asks LoginRedirectManager whether to send the user to the login screen, and posts that
 * navigation to the main thread. The body can only be read once, so it is read into a string and a
 * fresh ResponseBody is built from that text for the returned response. Non-successful HTTP
 * responses pass through untouched, while a body read failure or malformed JSON becomes a 500
 * response.
 */
package com.zenronex.baselibrary.api.interceptor

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.base.appContext
import com.zenronex.baselibrary.router.Router
import com.zenronex.baselibrary.widget.LoginRedirectManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {

    /**
     * Created on first use and then reused for every response this interceptor handles.
     */
    val gson: Gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)

        // 如果响应不是成功状态，直接返回原响应
        if (!originalResponse.isSuccessful) {
            return originalResponse
        }

        // string() consumes the body stream, so from here on the text held in source is the only
        // copy of the content.
        val source = try {
            // 读取响应体
            originalResponse.body!!.string()
        } catch (e: IOException) {
            // 处理IO错误
            return originalResponse.newBuilder()
                .message("Failed to read response body")
                .code(500)
                .build()
        }

        // 创建新的响应体
        val responseBody = ResponseBody.create(originalResponse.body!!.contentType(), source)

        // The body rebuilt above has the same content type and text, so code further down the
        // chain can still read it.
        try {
            // 使用 JsonParser 解析已读取的响应内容
            val json = JsonParser().parse(source)
            // Only the code field of the parsed ApiResponse is used here; a JSON null yields a
            // null result, which the let below skips.
            val result = gson.fromJson(json, ApiResponse::class.java)

            result?.let {
                // Example: an HTTP 200 response whose JSON carries code 401 still starts the login
                // flow, because the API status is read from the body, not from the HTTP status.
                if (it.code == 401 || it.code == 402 || it.code == 403) {
                    // 只有当设置允许重定向时才执行
                    if (LoginRedirectManager.shouldRedirect()) {
                        LoginRedirectManager.startRedirect()

                        // 使用 Handler 在主线程跳转登录
                        Handler(Looper.getMainLooper()).post {
                            // Posting moves navigation onto the main looper; the response below is
                            // returned without waiting for it.
                            Router.loginRouter?.loginForToken(appContext as Context)
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // 处理 JSON 解析错误
            return originalResponse.newBuilder()
                .message("Failed to parse JSON")
                .code(500)
                .body(responseBody)
                .build()
        }

        // 返回带有新创建的响应体的新 Response 对象
        return originalResponse.newBuilder()
            .body(responseBody)
            .build()
    }
}
