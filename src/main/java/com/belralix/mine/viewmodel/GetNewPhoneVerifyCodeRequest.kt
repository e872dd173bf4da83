/*
 * Suspend call that asks the mine API for a verification code for a new phone number; each call
 * sends the phone with the fixed values 5 and 1.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.RequestNewPhoneAndType
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

/**
 * 获取更换手机号验证码
 */
public class GetNewPhoneVerifyCodeRequest(val phone: String) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> = mineApiService.getCheckCode(
        RequestNewPhoneAndType(phone, 5, 1)
    )
}
