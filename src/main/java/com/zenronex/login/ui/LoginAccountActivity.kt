/*
 * Puts LoginAccountFragment in the host's upper container; the host does everything else.
 */
package com.zenronex.login.ui

import com.zenronex.login.ui.fragment.LoginAccountFragment

/**
 * 账号密码登录
 */
class LoginAccountActivity : LoginHostActivity() {
    override fun createLoginFragment() = LoginAccountFragment.newInstance()
}
