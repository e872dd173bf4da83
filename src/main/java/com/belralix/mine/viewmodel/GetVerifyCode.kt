/*
 * Requests a check code for the given phone number via the mine API service.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.RequestPhoneAndType
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun getVerifyCode(phone: String): BaseResponse<Any>{
    // The request type is always 5, whatever phone is passed.
    return mineApiService.getCheckCode(
        RequestPhoneAndType(
        phone = phone,
        type = 5
    )
    )
}
