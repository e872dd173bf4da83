/*
 * Wraps goods-related API calls for product screens and publishes each outcome to LiveData that
 * the UI observes. Most public methods hand a suspend call on goodsApiService to the inherited
 * request helper, with one callback for success and one for failure, and each callback writes an
 * UpdateUiState into that method's LiveData. limitBuyOccupancy instead runs its own coroutine,
 * chaining a purchase-count query and a stock pre-occupation, and publishes one combined
 * PurchaseLimitOccupancyRes. The methods share no state beyond these fields, so they can be called
 * in any order.
 */
package com.zenronex.list.productlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenronex.baselibrary.api.AppException
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsDetailShop
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.data.PurchaseCount
import com.zenronex.baselibrary.data.ShopDetail
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.list.productlist.model.CheckGoodsPromotionReq
import com.zenronex.list.productlist.model.CheckGoodsPromotionRes
import com.zenronex.list.productlist.model.PurchaseLimitOccupancyRes
import com.zenronex.list.productlist.model.WaterFallGoodsData
import com.zenronex.list.productlist.model.WaterFallGoodsReq
import com.zenronex.list.productlist.service.goodsApiService
import kotlinx.coroutines.launch

class GoodsViewModel : BaseViewModel() {
    /**
     * In this class each UpdateUiState field is written only by the method of the same name,
     * except userAddressListLiveData, which queryAddressList fills. Success sets isSuccess true
     * with responseData, and failure sets it false with error taken from errorMsg.
     */
    val searchSpecGoods = MutableLiveData<UpdateUiState<GoodsDetailData>>()

    val preOccupancy = MutableLiveData<UpdateUiState<PreOccupancyResp>>()

    val waterfallGoods = MutableLiveData<UpdateUiState<WaterFallGoodsData>>()

    val userAddressListLiveData = MutableLiveData<UpdateUiState<UserAddress>>()

    var purchaseCount = MutableLiveData<UpdateUiState<PurchaseCount>>()

    /**
     * Not wrapped in UpdateUiState. limitBuyOccupancy is its only writer here, and
     * resultLimitOccupancy exposes the same object read-only, so observers of either see the same
     * values.
     */
    val limitOccupancy: MutableLiveData<PurchaseLimitOccupancyRes> = MutableLiveData()
    val resultLimitOccupancy: LiveData<PurchaseLimitOccupancyRes> get() = limitOccupancy

    val checkGoodsPromotion = MutableLiveData<UpdateUiState<CheckGoodsPromotionRes>>()

    val searchSpecGoodsThroughout = MutableLiveData<UpdateUiState<GoodsDetailData>>()

    val searchShopBasic = MutableLiveData<UpdateUiState<GoodsDetailShop>>()

    val searchShopDetail = MutableLiveData<UpdateUiState<ShopDetail>>()

    fun searchSpecGoods(commonId: String) {
        request({ goodsApiService.searchSpecGoods(commonId) }, {
            searchSpecGoods.value = UpdateUiState(isSuccess = true, responseData = it)
        }, {
            searchSpecGoods.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }

    /**
     * Same flow as searchSpecGoods but against a different endpoint and its own LiveData, so the
     * two lookups are observed separately.
     */
    fun searchSpecGoodsThroughout(commonId: String) {
        request({ goodsApiService.searchSpecGoodsThroughout(commonId) }, {
            searchSpecGoodsThroughout.value = UpdateUiState(isSuccess = true, responseData = it)
        }, {
            searchSpecGoodsThroughout.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }

    /**
     * The only request call here that also passes showLoading = true.
     */
    fun preOccupancy(requst: PreOccupancyRequest) {
        request({ goodsApiService.preOccupancy(requst) }, {
            preOccupancy.value = UpdateUiState(isSuccess = true, responseData = it)
        }, {
            preOccupancy.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true, showLoading = true)
    }

    /**
     * Inside the lambda, request means the WaterFallGoodsReq parameter, while the outer request
     * call still resolves to the inherited helper.
     */
    fun waterfallGoods(request: WaterFallGoodsReq) {
        request({ goodsApiService.waterfallGoods(request) }, {
            waterfallGoods.value = UpdateUiState(isSuccess = true, responseData = it)
        }, {
            waterfallGoods.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }

    fun queryAddressList(memberNo: String) {
        request({ goodsApiService.findUserAddress(memberNo) }, {
            userAddressListLiveData.value = UpdateUiState(isSuccess = true, responseData = it)
        }, {
            userAddressListLiveData.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }

    fun purchaseCount(commonId: String) {
        request({ goodsApiService.purchaseCount(commonId) }, {
            purchaseCount.value = UpdateUiState(isSuccess = true, responseData = it)
        }, {
            purchaseCount.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }

    // Checks the purchase limit first; only on code 200 is the stock pre-occupied.
    fun limitBuyOccupancy(commonId: String, requst: PreOccupancyRequest) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and its main-thread
        // dispatcher lets the code assign limitOccupancy.value directly.
        viewModelScope.launch {
            var result = PurchaseLimitOccupancyRes()
            try {
                goodsApiService.purchaseCount(commonId).let {
                    if (it.code == 200) {
                        val purchLimit = it.data.purchaseLimit
                        val purchasedQuantity = it.data.purchasedQuantity
                        result.purchLimit = purchLimit
                        result.purchasedQuantity = purchasedQuantity
                        result.purchCode = it.code
                    } else {
                        result.message = it.message ?: ""
                        limitOccupancy.value = result
                        return@launch
                    }
                }

                goodsApiService.preOccupancy(requst).let {
                    // occupanyCode is stored without being checked, so observers must inspect it
                    // to learn whether pre-occupation worked. A null data leaves preOccupancyRes
                    // null and the message empty.
                    result.occupanyCode = it.code
                    result.preOccupancyRes = it.data
                    result.message = it.data?.message ?: ""
                }
            } catch (e: Exception) {
                // An exception from either call lands here and is turned into display text by
                // AppException.from.
                result.message = AppException.from(e).errorMsg
            }
            // Reached after success and after any exception. On an exception the result holds the
            // fields set before the throw plus the error's message. For example, if preOccupancy
            // throws, purchLimit and purchCode are filled but occupanyCode stays at its default.
            limitOccupancy.value = result
        }
    }

    fun checkGoodsPromotion(req: CheckGoodsPromotionReq) {
        request({ goodsApiService.checkGoodsPromotion(req) }, {
            checkGoodsPromotion.value = UpdateUiState(isSuccess = true, responseData = it)
        }, {
            checkGoodsPromotion.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }

    fun searchShopBasic(shopId: String) {
        request({ goodsApiService.searchShopBasic(shopId) },{
            searchShopBasic.value = UpdateUiState(isSuccess = true, responseData = it)
        },{
            searchShopBasic.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }

    /**
     * Takes the same shopId as searchShopBasic but calls a different endpoint and fills separate
     * LiveData, with ShopDetail instead of GoodsDetailShop.
     */
    fun searchShopDetail(shopId: String) {
        request({ goodsApiService.searchShopDetail(shopId) },{
            searchShopDetail.value = UpdateUiState(isSuccess = true, responseData = it)
        },{
            searchShopDetail.value = UpdateUiState(isSuccess = false, error = it.errorMsg)
        }, true)
    }
}
