/*
 * Shared event hub whose one-shot LiveData events are posted and observed by screens; it also runs
 * three network calls in viewModelScope. cancelOccupy is fire-and-forget and only prints failures.
 * cancelPreUse and fetchBanDetail wrap their outcome in a Result and post it to their
 * SingleLiveEvent for observers to unpack.
 */
package com.zenronex.baselibrary.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenronex.baselibrary.callback.livedata.SingleLiveEvent
import com.zenronex.baselibrary.callback.livedata.event.EventLiveData
import com.zenronex.baselibrary.data.BanDetail
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.service.CancelOccupy
import com.zenronex.baselibrary.service.CancelPreUse
import com.zenronex.baselibrary.service.baseApiService
import kotlinx.coroutines.launch

class EventViewModel: BaseViewModel() {
     val todoEvent = EventLiveData<Boolean>()

    val wxAuthEvent = EventLiveData<String>()

    val loginEvent = EventLiveData<String>()

    val loginAction = EventLiveData<String>()

    val payEvent = SingleLiveEvent<Boolean>()

    val promotionInvalidEvent = SingleLiveEvent<Boolean>()

    val cancelPreUseLiveData = SingleLiveEvent<Result<Any?>>()

    val refreshOrderListEvent = SingleLiveEvent<Boolean>()
    //退货列表刷新
    val refreshReverseListEvent = SingleLiveEvent<Boolean>()

    val refreshOrderAfterSaleEvent = SingleLiveEvent<Boolean>()
    //Ban

    val homeBanDetailLiveData = SingleLiveEvent<Result<BanDetail>>()
    val refreshHomeEvent = SingleLiveEvent<Boolean>()
    /**
     * Page source defaults to the checkout page, and the response is ignored.
     */
    fun cancelOccupy(ids: List<String>, pageSource: String = PreOccupyPageType.CHECKOUT_PAGE.value) {
        viewModelScope.launch {
            try {
                baseApiService.cancelOccupy(
                    CancelOccupy(
                        occupyTransactionIdList = ids,
                        pageSource = pageSource,
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null preUseId is sent as an empty string, and the page source is always the checkout page.
     */
    fun cancelPreUse(preUseId: String?,  ids: List<String>) {
        viewModelScope.launch {
            try {
                val apiResponse = baseApiService.cancelPreUse(
                    CancelPreUse(
                        preUseId = preUseId?:"",
                        occupyTransactionIdList = ids,
                        pageSource = PreOccupyPageType.CHECKOUT_PAGE.value,
                    )
                )

                // Setting value directly works because viewModelScope resumes on the main thread;
                // the success result carries the response data, which may be null.
                cancelPreUseLiveData.value = Result.success(apiResponse.data)
            } catch (e: Exception) {
                // Any Exception thrown by the call becomes a failure Result, so observers handle
                // both outcomes on one stream.
                cancelPreUseLiveData.value = Result.failure(e)
                e.printStackTrace()
            }
        }
    }

    fun fetchBanDetail() {
        viewModelScope.launch {
            try {
                val apiResponse = baseApiService.fetchBanDetail()
                homeBanDetailLiveData.value = Result.success(apiResponse.data)
            } catch (e: Exception) {
                // Unlike cancelPreUse, the error is not printed here and only reaches observers.
                homeBanDetailLiveData.value = Result.failure(e)
            }
        }
    }

}
