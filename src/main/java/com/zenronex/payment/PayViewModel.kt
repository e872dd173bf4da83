/*
 * Exposes a pay-order query, a payment-list fetch and a result code to observers through LiveData.
 * Each fetch goes through the base request helper, whose success callback stores
 * UpdateUiState(true, data) and whose error callback stores UpdateUiState(false, null, errorMsg).
 * The pay query and result code use SingleLiveEvent, the list a plain MutableLiveData.
 */
package com.zenronex.payment

import androidx.lifecycle.MutableLiveData

import com.zenronex.baselibrary.api.AppException
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.callback.livedata.SingleLiveEvent
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.payment.model.PaymentData
import com.zenronex.payment.service.payApiService

import unnamed.QueryOrderAndPayReq
import unnamed.QueryOrderAndPayRes

class PayViewModel : BaseViewModel() {

    val payLiveData = SingleLiveEvent<UpdateUiState<QueryOrderAndPayRes>>()

    fun getPayInfo(queryOrderAndPayReq: QueryOrderAndPayReq) {

        // The trailing true is passed only here; the list fetch leaves that argument to request's
        // default.
        request({ payApiService.queryOrderAndPay(queryOrderAndPayReq) }, {

            payLiveData.value = UpdateUiState(true, it)
        }, {
            payLiveData.value = UpdateUiState(false, null, it.errorMsg)
        }, true)

    }

    val paymentList = MutableLiveData<UpdateUiState<PaymentData>>()

    fun getPaymentList_2() {

        request({ payApiService.getPaymentList(Any()) }, {

            paymentList.value = UpdateUiState(true, it)
        }, {
            paymentList.value = UpdateUiState(false, null, it.errorMsg)
        })

    }

    var successOrFail: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Assigning value requires the main thread, as LiveData.setValue does.
     */
    fun successOrFail(isSuccess: Int) {

        successOrFail.value = isSuccess
    }

}
