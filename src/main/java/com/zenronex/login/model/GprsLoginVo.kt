/*
 * Wraps one non-null access token string; LoginByOneClick embeds it as gprsLoginVo.
 */
package com.zenronex.login.model

data class GprsLoginVo(
    val accessToken: String
)
