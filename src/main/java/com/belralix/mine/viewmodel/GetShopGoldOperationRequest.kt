/*
 * Suspend call fetching one page of shop gold operation records, chosen by the page number given
 * at construction.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.AssetsModel
import com.belralix.mine.model.ShopOperationItem
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

/**
 * 获取店铺金条运营记录
 */
public class GetShopGoldOperationRequest(val shopGoldPageNumber: Int) : 
    suspend () -> BaseResponse<ShopOperationItem> {
    /**
     * Only the page number is passed to AssetsModel here.
     */
    override suspend fun invoke(): BaseResponse<ShopOperationItem> = 
        mineApiService.getShopGoldOperation(AssetsModel(shopGoldPageNumber))
}
