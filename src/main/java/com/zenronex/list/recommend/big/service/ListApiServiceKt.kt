/*
 * Builds the single ListApiService from NetworkApi and AppConstant.BASE_URL on first access. It
 * uses no locking, because the mode is NONE.
 */
@file:JvmName("ListApiServiceKt")

package com.zenronex.list.recommend.big.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

/**
 * 获取接口服务
 */
val listApiService: ListApiService by lazy(LazyThreadSafetyMode.NONE) {
    NetworkApi.INSTANCE.getApi(ListApiService::class.java, AppConstant.BASE_URL)
}
