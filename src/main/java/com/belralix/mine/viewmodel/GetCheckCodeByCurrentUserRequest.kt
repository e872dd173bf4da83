/*
 * Calls getCheckCodeByCurrentUser on the mine API service with no arguments and returns its
 * CheckCode response directly.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.CheckCode
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun getCheckCodeByCurrentUserRequest(): BaseResponse<CheckCode> {
	return mineApiService.getCheckCodeByCurrentUser()
}
