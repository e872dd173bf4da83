/*
 * Puts LoginSmsFragment in the host's upper container, above the other login options.
 */
package com.zenronex.login.ui

import com.zenronex.login.ui.fragment.LoginSmsFragment

/**
 * 手机号验证码登录（未注册的手机号登录即注册）
 */
class LoginSmsActivity : LoginHostActivity() {
    override fun createLoginFragment() = LoginSmsFragment.newInstance()
}
