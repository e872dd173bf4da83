/*
 * Pairs a phone number with a type string, both required and non-null.
 */
package com.zenronex.login.model

data class RequestPhone(val phone:String, val type: String)
