/*
 * Fetches upgrade information by delegating straight to the shared mine API service and returning
 * its response unchanged.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.UpgradesInfo

/**
 * 取升级信息。
 */
suspend fun getUpgradesInfo(): BaseResponse<UpgradesInfo> {
    return mineApiService.getUpgradesInfo()
}
