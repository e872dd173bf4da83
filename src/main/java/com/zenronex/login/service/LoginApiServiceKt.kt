/*
 * Exposes one LoginApiService built by NetworkApi on first access, lazily and without locking.
 */
package com.zenronex.login.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

val loginApiService by lazy(LazyThreadSafetyMode.NONE) {
    NetworkApi.INSTANCE.getApi(LoginApiService::class.java, AppConstant.BASE_URL)
}
