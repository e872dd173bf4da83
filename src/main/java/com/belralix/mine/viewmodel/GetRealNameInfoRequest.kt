/*
 * Suspend call that fetches the current real-name information from the mine API and returns the
 * response unchanged.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.RealNameInfo
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

/**
 * 获取实名信息
 */
public class GetRealNameInfoRequest() : suspend () -> BaseResponse<RealNameInfo> {
    override suspend fun invoke() = mineApiService.getRealNameInfo()
}
