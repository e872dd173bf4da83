/*
 * Wraps one pre-occupancy API call for the request given at construction, sent with no pause. The
 * instance is invoked like a suspend function and returns the raw BaseResponse.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.goods.service.joinOrderApiService

/**
 * 预占接口
 */
internal class PreOccupancyRequestCall(
    private val request: PreOccupancyRequest
) {
    suspend operator fun invoke(): BaseResponse<PreOccupancyResp> =
        joinOrderApiService.preOccupancy(request)
}
