/*
 * Sends a search request built from the keyword, vm's current pageNum, promotion, common and
 * coupon ids and the address region codes to a product or coupon search.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.data.Address
import com.zenronex.goods.model.SearchRequestProductAssociation
import com.zenronex.goods.service.joinOrderApiService

suspend fun JoinOrderViewModel.getSearchResultCall(
    isShopCoupon: Boolean,
    keyWord: String?,
    vm: JoinOrderViewModel,
    address: Address?
) = SearchRequestProductAssociation(
    keyWord,
    vm.pageNum,
    vm.promotionId,
    vm.commonId,
    vm.couponId,
    address?.provinceCode,
    address?.cityCode,
    address?.countyCode
).run { if (!isShopCoupon) joinOrderApiService.getSearchProductResult(this) else joinOrderApiService.getSearchCouponResult(this) }
