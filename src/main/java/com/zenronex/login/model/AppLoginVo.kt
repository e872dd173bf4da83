/*
 * Wraps a single token string that may be null; LoginAndRegister holds one.
 */
package com.zenronex.login.model

data class AppLoginVo(val token: String?)
