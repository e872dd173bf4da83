/*
 * Holds one SearchApiService, created on first access against AppConstant.BASE_URL, that Java
 * reaches through SearchApiServiceKt.
 */
@file:JvmName("SearchApiServiceKt")

package com.zenronex.search.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

val searchApiService: SearchApiService by lazy {
    NetworkApi.INSTANCE.getApi(SearchApiService::class.java, AppConstant.BASE_URL)
}
