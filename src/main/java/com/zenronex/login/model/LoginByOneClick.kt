/*
 * Groups a login type and sharer id with a GprsLoginVo that carries the access token.
 */
package com.zenronex.login.model

data class LoginByOneClick(
    val loginType: String,
    val sharerId:String,
    val gprsLoginVo: GprsLoginVo
)
