/*
 * Declares the Retrofit suspend endpoints for the home module: profile edits, user info, picture
 * upload, order counts, the default address, assets, the latest version and two TV goods lists.
 * Each call returns a nullable ApiResponse typed to its payload, and callers must invoke it from a
 * coroutine. Paths without a leading slash, taken from the companion constants, are resolved under
 * the base URL's path. Literal paths beginning with "/" replace the base URL's path and keep only
 * its host. The picture upload is sent as multipart, while the other POST calls send a JSON body
 * or no body.
 */
package com.zenronex.home.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.CnrTvGoodsListRes
import com.zenronex.baselibrary.data.NextTvGoodsListRes
import com.zenronex.baselibrary.data.ResponsePic
import com.zenronex.baselibrary.data.UpgradesInfo
import com.zenronex.home.model.OrderBannerList
import com.zenronex.home.model.RequestUpdateAvatar
import com.zenronex.home.model.RequestUpdateNickname
import com.zenronex.home.model.UserAssets
import com.zenronex.home.model.UserInfo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Home模块网络请求接口
 */
interface HomeApiService {

    /**
     * Nickname and avatar changes post to the same PROFILE_CHANGE path, so the only difference
     * between the two requests is the body type sent.
     */
    @POST(PROFILE_CHANGE)
    suspend fun postChangeNickname(@Body params: RequestUpdateNickname): ApiResponse<Any>?

    @POST(PROFILE_CHANGE)
    suspend fun postChangeAvatar(@Body params: RequestUpdateAvatar): ApiResponse<Any>?

    @GET(SHOP_USERINFO)
    suspend fun getUserInfo(): ApiResponse<UserInfo>?

    @Multipart
    @POST(UPLOAD)
    suspend fun uploadPic(@Part file: MultipartBody.Part?): ApiResponse<ResponsePic>?

    @POST("/ordercenter/order//v2/centerOrders/getOrderCount")
    suspend fun getOrderCount(): ApiResponse<OrderBannerList>?

    @POST("/ordercenter/order/v2/centerOrders/getOrderGatherInfo")
    suspend fun getOrderGatherInfo(): ApiResponse<OrderBannerList>?

    @GET("/membercenter/v2/address/findDefaultAddressCode")
    suspend fun findDefaultAddressCode(@Query("memberNo") memberNo: String?): ApiResponse<Address>?

    @GET("/membercenter/api/v2/member/assets/detail")
    suspend fun getUserAssets(): ApiResponse<UserAssets>?

    @POST("/goodscenter/v2/versionManage/api/getLatestVersion")
    suspend fun getUpgradesInfo(): ApiResponse<UpgradesInfo>?

    @GET("/ordercenter/order/v2/app/cnrtv/cnrTvGoodsVoList")
    suspend fun cnrTvGoodsVoList(): ApiResponse<List<CnrTvGoodsListRes>>?

    @GET("/ordercenter/order/v2/app/cnrtv/cnrNextTvGoodsVoList")
    suspend fun nextTvGoodsVoList(): ApiResponse<List<NextTvGoodsListRes>>?

    companion object {
        // These paths are relative, so Retrofit appends them to the path of the base URL passed to
        // NetworkApi.
        private const val SHOP_USERINFO = "membercenter/v2/shopUserApp/shopUserInfo"

        //修改信息
        private const val PROFILE_CHANGE = "membercenter/v2/shopUserApp/profileChange"

        //修改手机号
        private const val BIND_NEW_MOBILE = "membercenter/v2/checkCode/bindNewMobile"

        //上传
        private const val UPLOAD = "membercenter/v2/upload/uploadPic"
    }
}
