package com.belralix.mine.model

/**
 * 身份证识别结果，也作为实名信息提交
 */
data class TencentOCR(
    val idImage: String?,
    val idNumber: String?,
    val realName: String?
)
