/*
 * Wraps a successful province response in an UpdateUiState with isSuccess true and stores it on
 * the view model, mirroring the province error callback.
 */
package com.belralix.mine.viewmodel

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.Provinces

/**
 * 获取省份，成功回调
 */
public class ProvinceSuccessCallback(val isInit: Boolean, val viewModel: MineViewModel) : 
    Function1<Provinces, Unit> {
    override fun invoke(it: Provinces) {
        var stateProvinces = UpdateUiState<Provinces>(
            isSuccess = true,
            data = it
        )
        // isInit chooses initProvincesLiveData over provincesLiveData.
        if (isInit) {
            viewModel.initProvincesLiveData.value = stateProvinces
        } else {
            viewModel.provincesLiveData.value = stateProvinces
        }
    }
}
