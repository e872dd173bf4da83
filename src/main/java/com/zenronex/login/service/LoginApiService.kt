/*
 * Suspend member-center endpoints for login: requesting a check code, login-or-register, user
 * info, and the default address by member number.
 */
package com.zenronex.login.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.UserInfo
import com.zenronex.login.model.LoginAndRegister
import com.zenronex.login.model.RequestPhone

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApiService {
    @POST("membercenter/v2/checkCode/getCheckCode")
    suspend fun getCheckCode(@Body phone: RequestPhone): ApiResponse<Any>

    /**
     * The body is typed Any, so each caller decides what the request body looks like.
     */
    @POST("membercenter/v2/member/loginAndRegister")
    suspend fun loginAndRegister(@Body params: Any): ApiResponse<LoginAndRegister>

    /**
     * 获取用户信息
     */
    @GET("membercenter/v2/shopUserApp/shopUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfo>


    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the base
     * URL's host root.
     */
    @GET ("/membercenter/v2/address/findDefaultAddressCode")
    suspend fun findDefaultAddressCode(@Query("memberNo") memberNo: String): ApiResponse<Address>
}
