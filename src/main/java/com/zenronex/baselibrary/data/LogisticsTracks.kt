package com.zenronex.baselibrary.data

/**
 * 包裹详情
 */
data class LogisticsTracks(
    val trackTime: String,      // 物流时间
    val trackInfo: String,     // 物流信息描述
    val deliverStatus: String // 物流状态
)
