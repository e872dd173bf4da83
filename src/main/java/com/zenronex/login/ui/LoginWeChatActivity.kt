/*
 * Supplies null, so the host adds just LoginOtherFragment and its upper container stays empty.
 */
package com.zenronex.login.ui

import androidx.fragment.app.Fragment

/**
 * 微信登录：只有其他登录方式一栏，其中的微信一项拉起微信授权
 */
class LoginWeChatActivity : LoginHostActivity() {
    override fun createLoginFragment(): Fragment? = null
}
