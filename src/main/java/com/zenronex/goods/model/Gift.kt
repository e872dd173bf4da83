/*
 * Immutable value describing one gift: its ids, full specs, image, name, count and
 * occupyTransactionIdList entries.
 */
package com.zenronex.goods.model

data class Gift(
    val commonId: String,
    val dwSpecsId: String,
    val giftCount: Int,
    val giftSpuid: String,
    val goodsFullSpecs: String,
    val goodsId: String,
    val goodsImageSrc: String,
    val goodsName: String,
    val occupyTransactionIdList: List<String>
)
