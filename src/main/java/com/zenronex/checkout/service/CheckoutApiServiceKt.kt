/*
 * Exposes one CheckoutApiService, built by NetworkApi on first access; the lazy is unsynchronized,
 * so first access should stay on one thread.
 */
@file:JvmName("CheckoutApiServiceKt")

package com.zenronex.checkout.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

val checkoutApiService: CheckoutApiService by lazy(LazyThreadSafetyMode.NONE) {
    NetworkApi.INSTANCE.getApi(CheckoutApiService::class.java, AppConstant.BASE_URL)
}
