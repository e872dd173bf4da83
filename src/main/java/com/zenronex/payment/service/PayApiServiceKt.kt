/*
 * Exposes one lazily built PayApiService, created by NetworkApi against the base URL.
 */
@file:JvmName("PayApiServiceKt")

package com.zenronex.payment.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi
import kotlin.LazyThreadSafetyMode

/**
 * NONE skips locking, so first use must not race across threads.
 */
val payApiService : PayApiService  by lazy(LazyThreadSafetyMode.NONE){
    NetworkApi.INSTANCE.getApi(PayApiService::class.java,AppConstant.BASE_URL)
}
