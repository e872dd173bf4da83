/*
 * Pairs a check code with a phone number; LoginBySMS embeds it as codeLoginVo.
 */
package com.zenronex.login.model

data class CodeLoginVo(val checkCode: String, val phone: String)
