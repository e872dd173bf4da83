/*
 * Groups a mutable list of MoreGift entries with a showImg flag that can be flipped after
 * construction.
 */
package com.zenronex.checkout.model

data class GiftSet(
    val giftList: MutableList<MoreGift>,
    var showImg: Boolean
)
