/*
 * Lazily builds one shared GoodsDetailApiService against AppConstant.BASE_URL on first access;
 * Kotlin's lazy synchronizes that first build by default.
 */
package com.zenronex.goods.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

val goodsDetailApiService: GoodsDetailApiService by lazy {
    NetworkApi.INSTANCE.getApi(
        GoodsDetailApiService::class.java,
        AppConstant.BASE_URL
    )
}
