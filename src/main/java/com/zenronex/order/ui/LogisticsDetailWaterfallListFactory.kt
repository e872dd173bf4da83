/*
 * Produces a new empty ArrayList<Any> on each call.
 */
package com.zenronex.order.ui

private object LogisticsDetailWaterfallListFactory : Function0<ArrayList<Any>> {
    override fun invoke(): ArrayList<Any> = arrayListOf()
}
