/*
 * Exposes a lazily created SearchApiService under the name joinOrderApiService, built against
 * AppConstant.BASE_URL on first access.
 */
package com.zenronex.goods.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

val joinOrderApiService: SearchApiService by lazy {
    NetworkApi.INSTANCE.getApi(
        SearchApiService::class.java,
        AppConstant.BASE_URL
    )
}
