/*
 * Suspend call fetching the shop gold data; the request body sent is a new empty Any object on
 * each call.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.ShopGoldModel
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

/**
 * 获取店铺金条
 */
public class GetShopGoldRequest() : suspend () -> BaseResponse<ShopGoldModel> {
    override suspend fun invoke() = mineApiService.getShopGold(Any())
}
