package com.zenronex.checkout.model

/**
 * @description 实名认证信息
 */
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
