/*
 * Retrofit interface in which each suspend function POSTs to a relative path and returns an
 * ApiResponse wrapping the decoded body. The cancel calls send a request object as the body, the
 * upload sends one multipart part, and the ban lookup sends nothing.
 */
package com.zenronex.baselibrary.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.BanDetail
import com.zenronex.baselibrary.data.ResponsePic
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface BaseService {
    /**
     * The defaults in CancelOccupy fill in pageSource and saleChannelId when the caller supplies
     * only the id list.
     */
    @POST("ordercenter/order/v2/orders/cancelOccupy")
    suspend fun cancelOccupy(
        @Body request:CancelOccupy
    ): ApiResponse<Any>

    /**
     * 用户取消预使用券Api
     */
    @POST("ordercenter/order/v2/orders/cancelPreUse")
    suspend fun cancelPreUse(
        @Body request:CancelPreUse
    ): ApiResponse<Any>

    /**
     * 上传图片
     */
    @Multipart
    @POST("membercenter/v2/upload/uploadPic")
    suspend fun uploadPic(
        @Part file: MultipartBody.Part
    ): ApiResponse<ResponsePic>


    /**
     * 获取直播间用户禁言信息
     */
    @POST("ordercenter/order/v2/liveRoom/banDetail")
    suspend fun fetchBanDetail(): ApiResponse<BanDetail>
}
