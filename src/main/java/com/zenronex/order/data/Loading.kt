/*
 * A mutable flag for whether loading is shown, off by default.
 */
package com.zenronex.order.data

data class Loading(
    var isShow: Boolean = false,
)
