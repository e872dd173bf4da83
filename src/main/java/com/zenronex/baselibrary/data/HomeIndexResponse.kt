/*
 * Wraps a read-only list of home item cards, with no defaults.
 */
package com.zenronex.baselibrary.data

data class HomeIndexResponse(
    val itemList : List<HomeItemCardResponse>
) {
}
