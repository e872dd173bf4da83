/*
 * Fetches the goods limit count for the given commonId from the service.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.goods.service.joinOrderApiService

suspend fun JoinOrderViewModel.itemClickGoodsLimitCountCall(commonId: String) =
    joinOrderApiService.getGoodsLimitCount(commonId)
