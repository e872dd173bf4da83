/*
 * Handles a pre-occupancy response in two steps. The success lambda supplied at construction runs
 * first, and then the response is published to preOccupancyRespLiveData.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.PreOccupancyResp

/**
 * 预占接口
 */
internal class PreOccupancyCallback(
    private val success: (data: PreOccupancyResp) -> Unit,
    private val viewModel: JoinOrderViewModel
) :
    (PreOccupancyResp) -> Unit {
    override fun invoke(resp: PreOccupancyResp) {
        success.invoke(resp)
        // Because this runs after success, observers see the update only once the lambda returns;
        // it uses setValue, so it needs the main thread.
        viewModel.preOccupancyRespLiveData.value = UpdateUiState(true, resp)
    }
}
