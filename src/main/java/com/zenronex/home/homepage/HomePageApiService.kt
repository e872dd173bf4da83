/*
 * Provides one shared FloorApiService, built on first access against AppConstant.BASE_URL, with
 * concurrent first accesses synchronized.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

val homePageApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    return@lazy NetworkApi.INSTANCE.getApi(FloorApiService::class.java, AppConstant.BASE_URL)
}
