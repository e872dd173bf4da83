/*
 * Declares the member-centre HTTP endpoints as a Retrofit interface of suspend functions, each
 * returning the shared ApiResponse wrapper typed by its payload. The address calls chain by code:
 * getProvince, then getCity with a provinceCode, then getCounty with a cityCode. Phone-number
 * change uses security-code requests for the old and new numbers, a check of the old number's
 * code, and then bindNewMobile. The two getCheckCode overloads post to one path and differ only in
 * the body type. Paths without a leading slash are resolved under the base URL's path; paths with
 * one are resolved from the host root.
 */
package com.belralix.mine.service

import com.belralix.mine.model.AccountDeleteModel
import com.belralix.mine.model.AccountDeleteTextModel
import com.belralix.mine.model.AddressDetail
import com.belralix.mine.model.AssetsModel
import com.belralix.mine.model.CheckCode
import com.belralix.mine.model.CouponListReq
import com.belralix.mine.model.CouponListRes
import com.belralix.mine.model.InvoiceModel
import com.belralix.mine.model.RealNameInfo
import com.belralix.mine.model.RequestAddress
import com.belralix.mine.model.RequestChangePhone
import com.belralix.mine.model.RequestNewPhoneAndType
import com.belralix.mine.model.RequestPhoneAndType
import com.belralix.mine.model.ShopGoldModel
import com.belralix.mine.model.ShopOperationItem
import com.belralix.mine.model.TencentOCR
import com.belralix.mine.model.UserAddress
import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.Cities
import com.zenronex.baselibrary.data.Counties
import com.zenronex.baselibrary.data.Provinces
import com.zenronex.baselibrary.data.UpgradesInfo
import com.zenronex.baselibrary.data.UserInfo

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MineApiService {

    /**
     * 修改手机号
     */
    @POST("membercenter/v2/checkCode/bindNewMobile")
    suspend fun bindNewMobile(@Body param: RequestChangePhone?): ApiResponse<Any>

    //获取安全码(更换手机)(新手机)
    @POST("membercenter/v2/checkCode/getCheckCode")
    suspend fun getCheckCode(@Body param: RequestNewPhoneAndType?): ApiResponse<Any>

    //获取安全码(原手机)
    @POST("membercenter/v2/checkCode/getCheckCode")
    suspend fun getCheckCode(@Body param: RequestPhoneAndType?): ApiResponse<Any>

    /**
     * 验证原手机号安全码是否正确
     */
    @GET("membercenter/v2/checkCode/validateOldMobileCheckoutCode")
    suspend fun validateOldMobileCheckoutCode(@Query("checkCode") checkCode:String): ApiResponse<Any>

    /**
     * 获取实名验证信息
     */
    @POST("membercenter/v2/realName/getRealNameInfo")
    suspend fun getRealNameInfo(): ApiResponse<RealNameInfo>

    /**
     * The leading slash and the extra "api" segment make this path ignore any path part of the
     * base URL, unlike the relative membercenter/v2 paths around it.
     */
    @POST("/membercenter/api/v2/coupons/search/coupon/list")
    suspend fun couponList(@Body request: CouponListReq?): ApiResponse<CouponListRes>

    //获取安全码(未更换手机)
    @POST("membercenter/v2/checkCode/getCheckCodeByCurrentUser")
    suspend fun getCheckCodeByCurrentUser(): ApiResponse<CheckCode>

    //获取省列表
    @GET("membercenter/v2/address/getProvince")
    suspend fun getProvince(): ApiResponse<Provinces>

    //获取城市列表
    @GET("membercenter/v2/address/getCity")
    suspend fun getCity(@Query("provinceCode") provinceCode: String?): ApiResponse<Cities>

    //获取区县
    @GET("membercenter/v2/address/getCounty")
    suspend fun getCounty(@Query("cityCode") cityCode: String?): ApiResponse<Counties>

    //查询用户地址根据ID
    @GET("membercenter/v2/address/findUserAddressById")
    suspend fun findUserAddressById(
        @Query("userId") userId: String?,
        @Query("id") id: String?
    ): ApiResponse<AddressDetail>

    //查询用户默认地址
    @GET("membercenter/v2/address/findDefaultUserAddress")
    suspend fun findDefaultUserAddress(@Query("userId") userId: String?): ApiResponse<UserAddress>

    //查询用户地址列表
    @GET("/membercenter/v2/address/findUserAddress")
    suspend fun findUserAddress(@Query("memberNo") memberNo: String?): ApiResponse<UserAddress>

    //查询默认地址
    @GET("/membercenter/v2/address/findDefaultAddressCode")
    suspend fun findDefaultAddressCode(@Query("memberNo") memberNo: String?): ApiResponse<Address>

    /**
     * Posts to the same handleAddress path as handleAddress below, but sends the base-library
     * Address and parses the reply as Address instead of Any?, so the server's reply must fit
     * whichever type the caller picked.
     */
    @POST("membercenter/v2/address/handleAddress")
    suspend fun mineAddress(@Body request: Address?): ApiResponse<Address>

    /**
     * 新增、编辑地址
     */
    @POST("membercenter/v2/address/handleAddress")
    suspend fun handleAddress(@Body request: RequestAddress?): ApiResponse<Any?>

    /**
     * 根据token获取用户信息
     */
    @GET("/membercenter/v2/shopUserApp/shopUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**
     * 新增或更新实名信息
     */
    @POST("membercenter/v2/realName/createOrUpdate")
    suspend fun createOrUpdateRealName(@Body param: TencentOCR?): ApiResponse<Any>

    /**
     * Ends the current session through a POST with no body; deleteAccount further down instead
     * calls the logoff path with GET and returns an AccountDeleteModel.
     */
    @POST("membercenter/v2/member/logout")
    suspend fun logout(): ApiResponse<Any>

    /**
     * 上传OCR图片
     */
    @Multipart
    @POST("membercenter/v2/realName/tencentOCR")
    suspend fun uploadOCRPic(@Part file: MultipartBody.Part?): ApiResponse<TencentOCR>

    /**
     * 个人发票管理
     */
    @POST("membercenter/v2/personalinvoice")
    suspend fun getPersonalInvoice(@Body param: AssetsModel?): ApiResponse<InvoiceModel>

    /**
     * 我的资产-购物金使用记录
     */
    @POST("membercenter/api/v2/member/assets/search/shopping/pay/detail")
    suspend fun getShopGold(@Body param: Any?): ApiResponse<ShopGoldModel>


    /**
     * 我的资产-购物金运营记录
     */
    @POST("membercenter/api/v2/member/assets/search/shopping/pay/operation")
    suspend fun getShopGoldOperation(@Body param:AssetsModel?): ApiResponse<ShopOperationItem>

    /**
     * 账号注销按钮展示
     */
    @GET("ordercenter/order/v2/account/getSiteValue")
    suspend fun getAccountStatus(): ApiResponse<AccountDeleteTextModel>

    /**
     * 删除账号
     */
    @GET("membercenter/v2/member/logoff")
    suspend fun deleteAccount(): ApiResponse<AccountDeleteModel>


    /**
     * 检测版本信息
     */
    @POST("/goodscenter/v2/versionManage/api/getLatestVersion")
    suspend fun getUpgradesInfo(): ApiResponse<UpgradesInfo>


}
