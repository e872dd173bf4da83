/*
 * Creates the BaseService client on first access, under a lock, so concurrent first callers share
 * one instance.
 */
@file:JvmName("BaseServiceKt")

package com.zenronex.baselibrary.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

val baseApiService: BaseService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        BaseService::class.java,
        AppConstant.BASE_URL
    )
}
