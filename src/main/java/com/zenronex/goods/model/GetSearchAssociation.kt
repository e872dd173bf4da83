package com.zenronex.goods.model

/**
 * description : 查询关键字联想
 */
data class GetSearchAssociation(
    val keyword: String
)
