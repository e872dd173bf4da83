/*
 * Fetches user info via the shared mine API service and returns its response unchanged.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.UserInfo

suspend fun getUserInfo(): BaseResponse<UserInfo> {
    return mineApiService.getUserInfo()
}
