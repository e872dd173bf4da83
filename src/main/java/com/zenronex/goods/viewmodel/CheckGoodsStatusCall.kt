/*
 * Sends the given goods with the cached default address to the goods status check and returns its
 * response.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.goods.model.GoodsStatusRequest
import com.zenronex.goods.service.joinOrderApiService
import me.hgj.jetpackmvvm.ext.util.toJson

suspend fun JoinOrderViewModel.checkGoodsStatusCall(goodsList: List<Good>) =
    joinOrderApiService.checkGoodsStatus(
        GoodsStatusRequest(
            goodsList,
            CacheUtil.getDefaultAddress()!!
        ).apply { this@apply.toJson().loge("gwl") }
    )
