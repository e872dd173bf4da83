package com.belralix.mine.model

/**
 * 购物金汇总：可用、已用、累计节省和30天内将过期的数额，服务端按字符串下发
 */
data class ShopGoldModel(
    val totalUsableAmt: String? = null,
    val totalUsedAmt: String? = null,
    val saveAmt: String? = null,
    val willExpireAmt: String? = null
)
