/*
 * Holds a single required string, prevPromotionId, with no default.
 */
package com.zenronex.baselibrary.data

data class PromotionChainList(
    var prevPromotionId: String
)
