/*
 * Holds a read-only list of Gift entries as one request payload.
 */
package com.zenronex.baselibrary.data

data class GiftSetRequest(
    val giftList: List<Gift>,
)
