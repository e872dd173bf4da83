package com.zenronex.baselibrary.data

/**
 * 当前用户禁言、踢出、拉黑的userId列表
 */
data class BanDetail(val banList: List<Int>, val forbiddenList: List<Int>, val kickOutList: List<Int>)
