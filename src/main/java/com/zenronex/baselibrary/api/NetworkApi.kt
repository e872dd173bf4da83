/*
 * Builds Retrofit service proxies for any base URL. A single OkHttpClient, created lazily on first
 * use, carries the 15-second connect, read and write timeouts, the cookie jar and the two token
 * interceptors. Every Retrofit shares that client. Retrofits are cached by base URL string, so
 * each distinct string builds one Retrofit.
 */
package com.zenronex.baselibrary.api

import com.zenronex.baselibrary.api.interceptor.TokenInterceptor
import com.zenronex.baselibrary.api.interceptor.TokenOutInterceptor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. All of them share one OkHttpClient, and so one cookie jar, and
 * one Retrofit per base URL.
 */
class NetworkApi private constructor() {

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        private const val TIME_OUT_SECONDS = 15L
    }

    /**
     * Public, so code outside can reach the same jar the client sends cookies from.
     */
    val cookieJar: AppCookieJar = AppCookieJar()

    private val okHttpClient: OkHttpClient by lazy {
        // Interceptors run in the order added, so TokenInterceptor adds the header before
        // TokenOutInterceptor sees the request.
        OkHttpClient.Builder()
            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(TokenOutInterceptor())
            .build()
    }

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofit = retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // A new service proxy is created on every call. Only the Retrofit is cached.
        return retrofit.create(serviceClass)
    }
}
