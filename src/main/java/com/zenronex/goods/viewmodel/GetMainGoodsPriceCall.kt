/*
 * Passes a main goods price request straight to the price endpoint and returns its response.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.goods.model.MainGoodsPriceRequest
import com.zenronex.goods.service.joinOrderApiService

suspend fun JoinOrderViewModel.getMainGoodsPriceCall(
    request: MainGoodsPriceRequest
) = joinOrderApiService.getMainGoodsPrice(request)
