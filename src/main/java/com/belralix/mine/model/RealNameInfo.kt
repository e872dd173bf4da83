/*
 * Holds a member's real-name verification record as an immutable data class, with every field
 * non-null.
 */
package com.belralix.mine.model

data class RealNameInfo(
    val id: Int,
    val idImage: String,
    val idNumber: String,
    val memberNo: String,
    val nickName: String,
    val realName: String,
    val verificationStatus: String,
    val verificationTime: String
)
