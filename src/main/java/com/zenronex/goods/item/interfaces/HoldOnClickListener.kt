/*
 * Callback that receives a string tag when something is clicked.
 */
package com.zenronex.goods.item.interfaces

interface HoldOnClickListener {
    fun onClick(tag: String)
}
