/*
 * Carries a user's avatar, nickname, id, mob1 and member number, all as non-null strings.
 */
package com.zenronex.home.model

data class UserInfo(
    val avatar: String,
    val nickName: String,
    val userId: String,
    val mob1: String,
    val memberNo: String
)
