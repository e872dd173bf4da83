/*
 * Pairs a user id with a new avatar string; equality compares both fields.
 */
package com.zenronex.home.model

data class RequestUpdateAvatar(
    val userId: String,
    val avatar:String
)
