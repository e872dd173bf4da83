/*
 * A mutable flag, false by default, marking that no more data exists.
 */
package com.zenronex.order.data

data class NoMoreData(
    var noMoreData: Boolean = false,
)
