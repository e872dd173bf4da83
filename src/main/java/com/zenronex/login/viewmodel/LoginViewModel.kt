/*
 * Drives the login screen by requesting verification codes, running three login/register flows
 * (WeChat, SMS code and one-click) and looking up the default address. Each login flow builds its
 * own request body with the sharer id from ShareRecordManager and sends it to the same
 * loginAndRegister endpoint. On success, saveToken stores the token and login flag in CacheUtil,
 * and getUserInfo caches the user profile before the success state is posted, so observers can
 * read the cached user. Failures are wrapped as UpdateUiState with isSuccess false and the
 * request's errorMsg. UI flags for the agreement checkbox and one-click visibility are also kept
 * here.
 */
package com.zenronex.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.callback.livedata.SingleLiveEvent
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.login.model.CodeLoginVo
import com.zenronex.login.model.GprsLoginVo
import com.zenronex.login.model.LoginAndRegister
import com.zenronex.login.model.LoginByOneClick
import com.zenronex.login.model.LoginBySMS
import com.zenronex.login.model.LoginByWeChat
import com.zenronex.login.model.RequestPhone
import com.zenronex.login.model.WechatLoginVo
import com.zenronex.login.service.loginApiService
import com.zenronex.share.manager.ShareRecordManager

open class LoginViewModel : BaseViewModel() {
    //控制显示一键登录
    val showOneClick = MutableLiveData(true)

    //发送验证码
    var verifyCodeLiveData = MutableLiveData<UpdateUiState<Any>>()

    //登录注册
    var loginAndRegisterLiveData = MutableLiveData<UpdateUiState<LoginAndRegister>>()

    //微信登录注册
    var wxLoginAndRegisterLiveData = MutableLiveData<UpdateUiState<LoginAndRegister>>()

    //是否点击同意协议 一键登录页面的复选框
    var isAgreeNormal = MutableLiveData<Boolean>()

    //检查是否点击同意协议，因为livedata会存在值相等的情况，因此抽离出来一个SingleLiveEvent来监听
    var isLoginAgree = SingleLiveEvent<Boolean>()

    //是否点击到协议链接 如果没有则为html标签
    var isAgreeClick = MutableLiveData<Boolean>();

    //默认收货地址code
    val defualtAddressCode: MutableLiveData<UpdateUiState<Address>> = MutableLiveData()

    /**
    * 点击手机号验证码登录的时候，同时控制是否显示一键登录从而刷新ui
    */
    fun oneClickLogin(toggle:Boolean) {
        // Uses setValue, so this must be called on the main thread.
        showOneClick.value = toggle
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(phone: String) {
        request({
            //使用request请求
            val service = loginApiService
            val request = RequestPhone(phone, "5")
            service.getCheckCode(request)
        }, {
            //我们将它统一装换成UpdateUiState ，加了一个成功的标识
            val value = UpdateUiState(isSuccess = true, it)
            verifyCodeLiveData.value = value
        }, {
            //请求失败，也将它包装成UpdateUiState
            val value = UpdateUiState<Any>(isSuccess = false, errorMsg = it.errorMsg)
            verifyCodeLiveData.value = value
        }, true)


    }

    /**
     * 微信登录或手机验证码登录
     */
    fun loginAndRegisterByWeChat(
        wxCode: String,
        accessToken: String? = null,
        mobile: String? = null,
        checkCode: String? = null
    ) {
        request({
            val service = loginApiService
            // Falls back to an empty string when there is no share record, so the request never
            // carries a null sharer id.
            var memberId =  ShareRecordManager.shareMemberId ?: ""
            val login =
                WechatLoginVo(wxCode).apply {
                    this.accessToken = accessToken
                    this.mobile = mobile
                    this.checkCode = checkCode
                }
            val loginByWeChat =
                LoginByWeChat(
                    loginType = "1",
                    sharerId = memberId,
                    wechatLoginVo = login
                )
            // All three login flows call this same endpoint, differing only in the body type and
            // the login type string.
            service.loginAndRegister(loginByWeChat)
        }, {
            //我们将它统一装换成UpdateUiState ，加了一个成功的标识
            val value = UpdateUiState(isSuccess = true, it)
            // saveToken must run before getUserInfo, because getUserInfo returns early unless
            // CacheUtil already reports a login.
            saveToken(it)
            // Without a token the success state is posted here; otherwise it is posted once user
            // info loads.
            if (it.appLoginVo?.token.isNullOrBlank()) {
                // With a blank token saveToken sets no login flag, so getUserInfo would return
                // without calling back and this state would never be posted.
                wxLoginAndRegisterLiveData.value = value
            } else {
                //这里也是需要延时更新状态
                getUserInfo {
                    // Posted only after the user-info request succeeds; if that request fails, the
                    // error handler does nothing and no state reaches this LiveData.
                    wxLoginAndRegisterLiveData.value = value
                }
            }
        }, {
            //请求失败，也将它包装成UpdateUiState
            val value = UpdateUiState<LoginAndRegister>(isSuccess = false, errorMsg = it.errorMsg)
            wxLoginAndRegisterLiveData.value = value
        }, true)
    }

    /**
     * 调用后台接口进行手机端登录注册
     */
    fun loginAndRegisterBySMS(checkCode: String, phone: String) {

        request({
            val service = loginApiService
            //分享者的会员id
            var memberId =  ShareRecordManager.shareMemberId ?: ""
            val loginBySMS = LoginBySMS(
                "5",
                memberId,
                CodeLoginVo(checkCode, phone)
            )

            service.loginAndRegister(loginBySMS)
        }, {
            //我们将它统一装换成UpdateUiState ，加了一个成功的标识
            val value = UpdateUiState(isSuccess = true, it)
            //获取用户信息后再更新状态
            saveToken(it)
            // The success state is posted only from this callback, so it needs a stored login flag
            // and a successful user-info request.
            getUserInfo {
                loginAndRegisterLiveData.value = value
            }
        }, {
            //请求失败，也将它包装成UpdateUiState
            val value = UpdateUiState<LoginAndRegister>(isSuccess = false, errorMsg = it.errorMsg)
            loginAndRegisterLiveData.value = value
        }, true)
    }

    /**
     * 调用后台接口进行一键登录
     */
    fun loginAndRegisterByOneClick(accessToken: String) {

        request({
            val service = loginApiService
            //分享者的会员id
            var memberId =  ShareRecordManager.shareMemberId ?: ""
            val loginSMS = LoginByOneClick(
                "6",
                memberId,
                GprsLoginVo(accessToken)
            )
            service.loginAndRegister(loginSMS)
        }, {
            //我们将它统一装换成UpdateUiState ，加了一个成功的标识
            val value = UpdateUiState(isSuccess = true, it)
            //获取用户信息后再更新状态
            saveToken(it)
            // Follows the same order as the SMS flow: token first, then user info, then the
            // success state.
            getUserInfo {
                loginAndRegisterLiveData.value = value
            }
        }, {
            //请求失败，也将它包装成UpdateUiState
            val value = UpdateUiState<LoginAndRegister>(isSuccess = false, errorMsg = it.errorMsg)
            loginAndRegisterLiveData.value = value
        }, true)

    }

    /**
     * Only a non-blank token updates the cache. A null or blank token leaves any earlier login
     * flag and token as they were.
     */
    private fun saveToken(response: LoginAndRegister) {
        val token = response.appLoginVo?.token
        if (!token.isNullOrBlank()) {
            // Sets the login flag together with the token, because getUserInfo checks only this
            // flag.
            CacheUtil.setIsLogin(true)
            CacheUtil.setToken(token)
        }

    }

    /**
     * 个人信息
     */
    private fun getUserInfo(function: () -> Unit) {
        // Without a login flag, no request is sent and the callback is never invoked.
        if (!CacheUtil.isLogin()) return
        request({
            val service = loginApiService
            service.getUserInfo()
        }, { userInfo ->
            CacheUtil.setUser(userInfo)
            function()
        }, {
            //加载状态 不显示 全局处理
        })
    }

    /**
     * 查询默认地址
     * @param userid 用户id
     */
    fun findDefaultAddressCode(userid: String){
        // On success the address is cached in CacheUtil and then posted. On failure only an error
        // state is posted, and any earlier cached address is kept.
        request({
            val service = loginApiService
            service.findDefaultAddressCode(userid)
        }, {

            CacheUtil.setDefaultAddress(it)
            val value = UpdateUiState(isSuccess = true, it)
            defualtAddressCode.value = value

        }, {
            val value = UpdateUiState<Address>(isSuccess = false, errorMsg = it.errorMsg)
            defualtAddressCode.value = value
        })
    }


}
