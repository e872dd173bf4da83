/*
 * Holds a single read-only integer item id and nothing more.
 */
package com.zenronex.baselibrary.data

data class HomeItemCardResponse(
    val itemId: Int
) {
}
