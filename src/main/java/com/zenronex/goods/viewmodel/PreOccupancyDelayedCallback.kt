/*
 * Handles a pre-occupancy response by calling the constructor's success lambda. It then sets
 * preOccupancyRespLiveData to the response wrapped in UpdateUiState with true.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.PreOccupancyResp

/**
 * 预占接口
 */
internal class PreOccupancyDelayedCallback(
    private val success: (data: PreOccupancyResp) -> Unit,
    private val viewModel: JoinOrderViewModel
) :
    (PreOccupancyResp) -> Unit {
    override fun invoke(resp: PreOccupancyResp) {
        // If success throws, the LiveData assignment below never runs.
        success.invoke(resp)
        viewModel.preOccupancyRespLiveData.value = UpdateUiState(true, resp)
    }
}
