/*
 * Single-method callback interface receiving a Long current position value.
 */
package com.zenronex.goods.widget

interface BackFinish {
    fun backFinish(currentPosition: Long)
}
