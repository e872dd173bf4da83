/*
 * Logs out by calling the mine API service and returning its response.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun logout(): BaseResponse<Any> {
    return mineApiService.logout()
}
