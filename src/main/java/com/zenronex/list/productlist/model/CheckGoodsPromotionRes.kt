/*
 * Result of a promotion check: a pass flag and its error message.
 */
package com.zenronex.list.productlist.model

data class CheckGoodsPromotionRes(
    var checkResult: Boolean, // 是否通过校验
    var message: String // 错误提示
)
