/*
 * Lazily builds two MineApiService clients from NetworkApi against BASE_URL.
 */
@file:JvmName("MineApiServiceKt")

package com.belralix.mine.service

import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi

/**
 * NONE skips locking, so concurrent first reads may build twice.
 */
val mineApiService : MineApiService by lazy (LazyThreadSafetyMode.NONE){
    NetworkApi.INSTANCE.getApi(MineApiService::class.java,AppConstant.Companion.BASE_URL)
}


/**
 * SYNCHRONIZED builds once.
 */
val addressService: MineApiService by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
    NetworkApi.INSTANCE.getApi(MineApiService::class.java,AppConstant.Companion.BASE_URL)
}
