/*
 * Builds a single ShareApiService from NetworkApi against AppConstant.BASE_URL on first access,
 * and the SYNCHRONIZED lazy makes concurrent first callers share it.
 */
@file:JvmName("ShareApiServiceKt")

package com.zenronex.share.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

/**
 * 获取 ShareApiService 实例
 */
val shareApiService: ShareApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ShareApiService::class.java, AppConstant.BASE_URL)
}
