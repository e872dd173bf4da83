/*
 * Sends a check code for the old mobile number to the mine API service for validation.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun validateOldMobileCheckoutCode(checkCode: String): BaseResponse<Any> {
    return mineApiService.validateOldMobileCheckoutCode( checkCode)
}
