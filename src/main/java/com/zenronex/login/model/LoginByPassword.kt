/*
 * Groups a login type with an AccountLoginVo and, unlike the SMS, one-click and WeChat variants,
 * has no sharerId.
 */
package com.zenronex.login.model

data class LoginByPassword(
    val loginType: String,
    val accountLoginVo: AccountLoginVo
)
