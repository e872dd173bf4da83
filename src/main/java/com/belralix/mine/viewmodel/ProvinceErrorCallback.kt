/*
 * Turns a failed province lookup into an UpdateUiState with isSuccess false and the exception's
 * errorMsg, then stores it on the view model.
 */
package com.belralix.mine.viewmodel

import com.zenronex.baselibrary.api.AppException
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.Provinces

/**
 * 获取省份，错误回调
 */
public class ProvinceErrorCallback(val isInit: Boolean, val viewModel: MineViewModel) : 
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        var stateProvinces = UpdateUiState<Provinces>(
            isSuccess = false,
            errorMsg = it.errorMsg
        )
        // True targets initProvincesLiveData, false targets provincesLiveData.
        if (isInit) {
            viewModel.initProvincesLiveData.value = stateProvinces
        } else {
            viewModel.provincesLiveData.value = stateProvinces
        }
    }
}
