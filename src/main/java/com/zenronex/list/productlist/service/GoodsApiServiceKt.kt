/*
 * Lazily builds one shared GoodsApiService against AppConstant.BASE_URL on first use.
 */
package com.zenronex.list.productlist.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

/**
 * LazyThreadSafetyMode.NONE takes no lock, so simultaneous first access from several threads could
 * create it more than once.
 */
val goodsApiService by lazy(LazyThreadSafetyMode.NONE) { NetworkApi.INSTANCE.getApi(GoodsApiService::class.java, AppConstant.BASE_URL) }
