/*
 * Sends the pre-occupancy request given at construction only after a fixed pause. Invoking it
 * suspends first for the pause and then for the API call.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.goods.service.joinOrderApiService
import kotlinx.coroutines.delay

/**
 * 预占接口
 */
internal class PreOccupancyDelayedRequest(
    private val request: PreOccupancyRequest
) {
    suspend operator fun invoke(): BaseResponse<PreOccupancyResp> {
        // delay suspends without blocking the thread. Cancelling the caller during these 2000 ms
        // (2 seconds) stops the call before any request is sent.
        delay(2000)
        return joinOrderApiService.preOccupancy(request)
    }
}
