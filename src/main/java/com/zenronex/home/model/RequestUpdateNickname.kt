/*
 * Pairs a user id with a new nickname; equality compares both fields.
 */
package com.zenronex.home.model

data class RequestUpdateNickname(
    val userId: String,
    val nickName:String
)
