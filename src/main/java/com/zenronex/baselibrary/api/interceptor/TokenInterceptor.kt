package com.zenronex.baselibrary.api.interceptor

import com.zenronex.baselibrary.ext.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the login token that LoginViewModel stored in CacheUtil as the "token" header. Requests
 * made while logged out go without it.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = CacheUtil.getToken()
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(TOKEN_HEADER, token).build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val TOKEN_HEADER = "token"
    }
}
