/*
 * Turns a failed city lookup into an UpdateUiState with isSuccess false and the exception's
 * errorMsg, then stores it on the view model.
 */
package com.belralix.mine.viewmodel

import com.zenronex.baselibrary.api.AppException
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.Cities

/**
 * 获取城市，错误回调
 */
public class GetCityErrorCallback(val isInit: Boolean, val viewModel: MineViewModel) : 
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        var stateCity = UpdateUiState<Cities>(
            isSuccess = false,
            errorMsg = it.errorMsg
        )
        // isInit picks the target: true writes initCitiesLiveData, false writes citiesLiveData.
        if (isInit){
            viewModel.initCitiesLiveData.value = stateCity
        } else {
            viewModel.citiesLiveData.value = stateCity
        }
    }
}
