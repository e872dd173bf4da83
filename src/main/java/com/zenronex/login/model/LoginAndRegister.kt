/*
 * Combines a nullable AppLoginVo with an integer isBind value, so the token can be absent at two
 * levels.
 */
package com.zenronex.login.model

data class LoginAndRegister(val appLoginVo: AppLoginVo?,val isBind: Int)
