/*
 * Holds one HomeApiService for the module, built against AppConstant.BASE_URL the first time it is
 * read; concurrent first reads share that instance.
 */
@file:JvmName("HomeApiServiceKt")

package com.zenronex.home.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

/**
 * Home模块API服务，首次使用时创建
 */
val homeApiService: HomeApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(HomeApiService::class.java, AppConstant.BASE_URL)
}
