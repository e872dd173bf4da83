/*
 * Holds one row's gifts and whether their images are shown.
 */
package com.zenronex.list.order.data

data class GiftSet(
    val giftList: List<MoreGift>,
    var showImg: Boolean
)
