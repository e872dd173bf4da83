/*
 * Groups Gift values into one immutable list; nothing stops the list from being empty.
 */
package com.zenronex.goods.model

data class GiftSet(
    val giftList: List<Gift>
)
