/*
 * Groups a login type and sharer id with a CodeLoginVo holding phone and check code.
 */
package com.zenronex.login.model

data class LoginBySMS(
    val loginType: String,
    val sharerId:String,
    val codeLoginVo: CodeLoginVo
)
