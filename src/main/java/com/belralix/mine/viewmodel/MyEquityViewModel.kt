/*
 * Fetches the account's deletion status and requests account deletion through mineApiService,
 * publishing each outcome on its own LiveData for observers. Both methods hand request the API
 * call and two handlers. Each handler wraps the result in UpdateUiState: isSuccess true with the
 * response, or false with the error's errorMsg. Assigning value requires the main thread, so the
 * handlers rely on request calling them there.
 */
package com.belralix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belralix.mine.model.AccountDeleteModel
import com.belralix.mine.model.AccountDeleteTextModel
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request

class MyEquityViewModel :BaseViewModel() {
    /**
     * Fed only by getAccountStatus, in both its success and failure handlers.
     */
    val deleteTextLiveData = MutableLiveData<UpdateUiState<AccountDeleteTextModel>>()
    /**
     * Fed only by deleteAccount, in both its success and failure handlers.
     */
    val deleteAccountLiveData = MutableLiveData<UpdateUiState<AccountDeleteModel>>()

    fun getAccountStatus() {
        request(
            { mineApiService.getAccountStatus() },
            {
                // 处理请求成功的逻辑，并设置 isSuccess 为 true
                val uiState = UpdateUiState(
                    isSuccess = true,
                    response = it
                )
                deleteTextLiveData.value = uiState
            },
            {
                // 处理请求失败的逻辑，发布包含错误信息的失败状态，并设置 isSuccess 为 false
                val uiState = UpdateUiState<AccountDeleteTextModel>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                // Only isSuccess and errorMsg are set on this failure state, so observers should
                // check isSuccess before reading response.
                deleteTextLiveData.value = uiState
            }
        )
    }

    fun deleteAccount() {
        request(
            { mineApiService.deleteAccount() },
            {
                // 处理请求成功的逻辑，并设置 isSuccess 为 true
                val uiState = UpdateUiState(
                    isSuccess = true,
                    response = it
                )
                deleteAccountLiveData.value = uiState
            },
            {
                // 处理请求失败的逻辑，发布包含错误信息的失败状态，并设置 isSuccess 为 false
                val uiState = UpdateUiState<AccountDeleteModel>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                deleteAccountLiveData.value = uiState
            }
        )
    }

    fun deleteAccountSuccess() {

    }
}
