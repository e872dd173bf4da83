/*
 * Callback that receives an order-state string when a tab changes.
 */
package com.zenronex.order.ui

interface OnTabChangedListener {
    fun onTabChanged(orderState: String)
}
