/*
 * Holds compile-time route paths for the login flow: the login entry, account and WeChat login,
 * password recovery and verification screens.
 */
package com.zenronex.baselibrary.route.api

/**
 * @param LOGIN_ACTIVITY 原登录
 */
class LoginRouteUtil {
    companion object {
        const val LOGIN_ACTIVITY = "/Login/LoginActivity"
        const val LOGIN_ACCOUNT_ACTIVITY = "/Login/LoginAccountActivity"
        const val LOGIN_WECHAT_ACTIVITY = "/Login/LoginWeChatActivity"
        const val FORGET_PASSWORD_ACTIVITY = "/Login/ForgetPasswordActivity"
        const val VERIFY_ACTIVITY = "/Login/VerifyActivity"
    }
}
