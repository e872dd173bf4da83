package com.zenronex.baselibrary.api

import com.zenronex.baselibrary.base.BaseResponse

/**
 * The backend's envelope: {"code": 200, "message": "...", "data": ...}. Only code 200 is success;
 * TokenOutInterceptor reads code for 401/402/403.
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T
) : BaseResponse<T>() {

    override fun isSucceeded() = code == SUCCESS_CODE

    override fun getResponseCode() = code

    override fun getResponseMsg() = message ?: ""

    override fun getResponseData() = data

    companion object {
        const val SUCCESS_CODE = 200
    }
}
