/*
 * Lazily builds one shared QAApiService against AppConstant.BASE_URL when first read.
 */
package com.zenronex.goods.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

val qaApiService: QAApiService by lazy {
    NetworkApi.INSTANCE.getApi(
        QAApiService::class.java,
        AppConstant.BASE_URL
    )
}
