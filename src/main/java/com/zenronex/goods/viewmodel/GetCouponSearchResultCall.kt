/*
 * Builds a search request from the keyword, the given page, vm's ids and the address region codes,
 * and sends it to one of two search endpoints.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.data.Address
import com.zenronex.goods.model.SearchRequestProductAssociation
import com.zenronex.goods.service.joinOrderApiService

suspend fun JoinOrderViewModel.getCouponSearchResultCall(
    isShopCoupon: Boolean,
    keyWord: String?,
    pageNum: Int,
    vm: JoinOrderViewModel,
    address: Address?
) = SearchRequestProductAssociation(
    keyWord,
    pageNum,
    vm.promotionId,
    vm.commonId,
    vm.couponId,
    address?.provinceCode,
    address?.cityCode,
    address?.countyCode
).run { if (!isShopCoupon) joinOrderApiService.getSearchProductResult(this) else joinOrderApiService.getSearchCouponResult(this) }
