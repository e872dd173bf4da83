/*
 * Declares the three suspending Retrofit POST calls used for sharing: one fetches the share
 * details, one turns a scene string plus a type into a short link, and one exchanges an eKey for
 * the stored scene data. Each sends its request object as the body and returns an ApiResponse
 * wrapper.
 */
package com.zenronex.share.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.share.data.RequestShareInfo
import com.zenronex.share.data.ShareInfoData
import com.zenronex.share.data.ShareParamsRequest
import com.zenronex.share.data.ShareParamsResponse
import com.zenronex.share.data.ShareUrLResponse
import com.zenronex.share.data.ShareUrlRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths begin with "/", so Retrofit resolves them against the root of the base URL's host and
 * drops any path segment that the base URL carries.
 */
interface ShareApiService {

    /**
     * 获取分享需要的信息
     */
    @POST("/ordercenter/order/v2/share/activityShare")
    suspend fun getShareInfo( @Body request: RequestShareInfo): ApiResponse<ShareInfoData>

    /**
     * 获取分享短链接
     */
    @POST("/membercenter/v2/share/activityShare")
    suspend fun enCodeShareUrl(@Body request: ShareUrlRequest): ApiResponse<ShareUrLResponse>

    /**
     * 获取分享链接里面的数据
     */
    @POST("/membercenter/v2/share/getLongScene")
    suspend fun deCodeShareParams(@Body request: ShareParamsRequest): ApiResponse<ShareParamsResponse>
}
