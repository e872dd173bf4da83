/*
 * Holds a password and phone number as immutable values for account login.
 */
package com.zenronex.login.model

data class AccountLoginVo(val password: String, val phone: String)
